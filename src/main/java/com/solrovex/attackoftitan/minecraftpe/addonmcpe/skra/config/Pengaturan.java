/*
 * Holds the whole configuration as mutable public static fields that are read directly wherever
 * they are needed, so a change made anywhere is seen everywhere in the process. MainActivity reads
 * the two list addresses, the ad tests switch the mode and the tap counter, and the skin screen
 * opens INSTALL_SKIN.
 */
package com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.config;

/**
 * The app's settings. SplashActivity overwrites them from the remote settings at URL_DATA; the
 * defaults below let the app run when that fetch is skipped or fails. The addresses point at the
 * content host (on this machine, the stand-in in stubs/).
 */
public class Pengaturan {
    public static String ON_OF_ADS = "1";
    /**
     * The settings address; the list and page addresses below default to the same host and port.
     */
    public static String URL_DATA = "http://127.0.0.1:8917/settings.json";
    /**
     * Tap counter compared against interval: starting at 1 with interval 3, three counted taps
     * leave it at 2, then 3, then back at 1, as AdsTest checks.
     */
    public static int counter = 1;
    public static int interval = 3;

    public static String MODS_ON = "";
    public static String MORE_LIST = "";
    public static String STATUS = "";
    public static String LINK = "";
    public static String LINK_PRIVACY = "";
    public static String SKINS_LIST = "http://127.0.0.1:8917/skins.json";
    public static String ADDONS_LIST = "http://127.0.0.1:8917/addons.json";
    public static String MAPS_LIST = "";
    public static String IMG_A = "";
    public static String IMG_B = "";
    public static String IMG_C = "";
    public static String IMG_D = "";
    public static String IMG_ADDON = "";
    public static String IMG_MAP = "";
    public static String MODE_LOCK = "";
    public static String DESK_LOCK_ADDON = "";
    public static String DESK_LOCK_MAP = "";
    public static String INSTALL_SKIN = "http://127.0.0.1:8917/howto.html";
    public static String INSTALL_ADDONMAP = "";
    /**
     * Chooses the ad mode. The values that AdsTest uses are "1", "AF" and "2" to "6", and each
     * shows a different ad slot or none.
     */
    public static String PENGATURAN_IKLAN = "1";
    public static String ADMOB_GDPR = "";
    public static String ADMOB_APPID = "";
    public static String ADMOB_OPEN_ADS = "";
    public static String ADMOB_BANNER = "";
    public static String ADMOB_INTER = "";
    public static String ADMOB_NATIVE = "";
    public static String FAN_INTER = "";
    public static String FAN_BANNER = "";
    public static String FAN_NATIVE = "";
    public static String FAN_TEST = "";
    public static String STARTAPPID = "";
    public static String BABE_NOTIF_STATUS = "";
    public static String BABE_NOTIF_MESSAGE = "";
    public static String BABE_UNITYADS = "";
    public static String BABE_TEST_UNITY_STATUS = "";
    public static String BABE_IDPLACEMENT_BNR_UNITY = "";
    public static String BABE_IDPLACEMENT_INT_UNITY = "";
    public static String BABE_ID_APPODEAL = "";
    public static String BABE_TEST_APPODEAL = "";
    public static String MODE_INAPP = "";
    public static String PREF_FILE_BABE = "";
    public static String PURCHASE_KEY_BABE = "";
    public static String PRODUCT_ID_BABE = "";
    public static String base64Key_BABE = "";
    public static String BABE_NATIVE_LIST_ADDON = "";
    public static String BABE_NATIVE_LIST_MAP = "";
    public static String BABE_NATIVE_LIST_SKIN = "";
}
