// Stand-in for the AppLovin SDK (not rebuilt): no ad ever loads.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

public interface AppLovinInterstitialAdDialog {
    void showAndRender(AppLovinAd ad);
}
