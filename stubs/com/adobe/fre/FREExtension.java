// Stand-in for the AIR runtime's Java API (AIR is the host and no registry serves it).
package com.adobe.fre;

public interface FREExtension
{
    void initialize();

    FREContext createContext( String contextType );

    void dispose();
}
