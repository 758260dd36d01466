// Stand-in for the AppLovin SDK (not rebuilt): no ad ever loads.
package com.applovin.sdk;

public class AppLovinAdSize {
    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize();
}
