// Stand-in for the AppLovin SDK (not rebuilt): no ad ever loads.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
