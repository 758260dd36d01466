// Stand-in for the Appodeal SDK (not rebuilt): no ad ever loads.
package com.appodeal.ads;

import android.app.Activity;

import com.appodeal.ads.utils.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Every call does nothing: isLoaded and show always give false and getNativeAds an empty list,
 * unlike Appodeal's SDK.
 */
public class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int BANNER = 4;
    public static final int REWARDED_VIDEO = 128;
    public static final int NATIVE = 512;

    public static void setAutoCache(int adTypes, boolean autoCache) {
    }

    public static void setTesting(boolean testing) {
    }

    public static void setLogLevel(Log.LogLevel logLevel) {
    }

    public static void initialize(Activity activity, String appKey, int adTypes, boolean consent) {
    }

    public static void setNativeCallbacks(NativeCallbacks callbacks) {
    }

    public static void cache(Activity activity, int adTypes, int count) {
    }

    public static List<NativeAd> getNativeAds(int count) {
        return new ArrayList<>();
    }

    public static boolean isLoaded(int adTypes) {
        return false;
    }

    public static boolean show(Activity activity, int adTypes) {
        return false;
    }
}
