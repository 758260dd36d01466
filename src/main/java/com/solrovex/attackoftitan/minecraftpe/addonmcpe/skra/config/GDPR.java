package com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.config;

import android.app.Activity;
import android.os.Bundle;

/**
 * AdMob network extras for every ad request. No consent is collected, so ads are asked for as
 * non-personalized ("npa" = "1").
 */
public class GDPR {
    public static Bundle getBundleAd(Activity activity) {
        // The activity is not used. Each call returns a new Bundle that callers may add to.
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }
}
