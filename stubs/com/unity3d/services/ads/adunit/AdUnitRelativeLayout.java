// Stand-in for the Unity Ads SDK's ad unit layout (an ad service that no registry here serves).
package com.unity3d.services.ads.adunit;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdUnitRelativeLayout extends RelativeLayout
{
    public AdUnitRelativeLayout( Context context )
    {
        super( context );
    }
}
