/*
 * Wraps the SDK's start-up in one static call; the caller passes the context it should start with.
 */
package com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.config;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Starts the Audience Network SDK.
 */
public class AudienceNetworkInitializeHelper {
    public static void initialize(Context context) {
        AudienceNetworkAds.initialize(context);
    }
}
