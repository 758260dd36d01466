// Stand-in for the AppLovin SDK (not rebuilt): no ad ever loads.
package com.applovin.sdk;

public interface AppLovinAd {
}
