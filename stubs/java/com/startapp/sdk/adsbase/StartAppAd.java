// Stand-in for the StartApp SDK (not rebuilt): no ad ever loads.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {
    public static void showAd(Context context) {
    }
}
