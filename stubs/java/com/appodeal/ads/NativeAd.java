// Stand-in for the Appodeal SDK (not rebuilt): no ad ever loads.
package com.appodeal.ads;

import android.content.Context;
import android.view.View;

public interface NativeAd {
    String getTitle();

    String getDescription();

    String getCallToAction();

    View getProviderView(Context context);

    float getRating();

    String getAgeRestrictions();
}
