// Stand-in for Facebook Audience Network (not rebuilt): no ad ever loads.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * loadAd never loads or calls a listener, isAdLoaded stays false and the text getters give empty
 * strings, unlike Audience Network.
 */
public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
    }

    public void unregisterView() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    public void setOnTouchListener(View.OnTouchListener listener) {
    }

    public float getAspectRatio() {
        return 0;
    }

    public String getAdSocialContext() {
        return "";
    }

    public String getAdCallToAction() {
        return "";
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdvertiserName() {
        return "";
    }

    public String getAdBodyText() {
        return "";
    }

    public void registerViewForInteraction(View view, MediaView media, MediaView icon, List<View> clickables) {
    }

    public static class LoadConfig {
        public LoadConfig withAdListener(NativeAdListener listener) {
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
