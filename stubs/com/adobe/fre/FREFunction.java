// Stand-in for the AIR runtime's Java API (AIR is the host and no registry serves it).
package com.adobe.fre;

public interface FREFunction
{
    FREObject call( FREContext context, FREObject[] args );
}
