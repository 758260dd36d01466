/*
 * Shows the splash layout for eight seconds, then opens MainActivity and closes itself. When a
 * network is active and Pengaturan.ON_OF_ADS is "1", it first sends one Volley GET to
 * Pengaturan.URL_DATA and copies the fields of the reply's "Ads" JSON array into static Pengaturan
 * fields, which later screens read. The fetch and the timer run side by side, and nothing makes
 * the timer wait for the reply. The timer is created in onCreate and cancelled in onDestroy.
 */
package com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.AdSettings;
import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.R;
import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.config.AudienceNetworkInitializeHelper;
import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.config.Pengaturan;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {
    /**
     * Kept in a field so onDestroy can cancel the countdown that onCreate starts.
     */
    private CountDownTimer timer;
    /**
     * Set only when loadUrlData runs, and stays null when the device is offline or ads are off.
     * The response and error callbacks both use it to stop the queue.
     */
    private RequestQueue rQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The fetch needs both checks to pass. When offline, or when ON_OF_ADS holds anything
        // other than "1", no request is sent and Pengaturan keeps its defaults.
        if (checkConnectivity()) {
            if (Pengaturan.ON_OF_ADS.equals("1")) {
                loadUrlData();
            }
        }

        // The timer starts whether or not the fetch ran or finished, so MainActivity may open with
        // the Pengaturan fields still holding their defaults. With 8000 ms total and 1000 ms
        // ticks, onTick fires about eight times and does nothing. onDestroy cancels it, so a splash
        // left with back, or rotated, does not open MainActivity again.
        timer = new CountDownTimer(8000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {

                Intent i = new Intent(getBaseContext(), MainActivity.class);
                startActivity(i);
                // Finishing removes the splash from the back stack, so pressing back in
                // MainActivity does not return here.
                finish();

            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once onFinish has run, cancel has nothing left to stop, so calling it after the
        // countdown ends does no harm.
        timer.cancel();
    }

    private void loadinitiate_fan() {
        AudienceNetworkInitializeHelper.initialize(this);
        AdSettings.setTestMode(Boolean.parseBoolean(Pengaturan.FAN_TEST));
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);
    }

    // Loads the remote configuration into the Pengaturan fields.
    private void loadUrlData() {

        final ProgressDialog progressDialog = new ProgressDialog(SplashActivity.this);
        progressDialog.setMessage("Loading...");
        // Volley delivers both listeners on the main thread, so the Pengaturan writes below happen
        // on the UI thread.
        StringRequest request = new StringRequest(Request.Method.GET, Pengaturan.URL_DATA, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.dismiss();
                // The response string is already in hand, so the queue can be stopped before
                // parsing.
                rQueue.stop();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // If the reply has no "Ads" array, getJSONArray throws, and none of the fields
                    // below are assigned.
                    JSONArray dataArray = jsonObject.getJSONArray("Ads");

                    // Every element writes the same fields, so with several elements the last one
                    // wins. An empty array changes nothing.
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject DataApi = dataArray.getJSONObject(i);
                        // getString throws on a missing key, which leaves the fields written so
                        // far in place. For example, if "link" is absent, MODS_ON, MORE_LIST and
                        // STATUS hold the new values, and LINK and every field after it keep their
                        // old ones.
                        Pengaturan.MODS_ON = DataApi.getString("mods_on");
                        Pengaturan.MORE_LIST = DataApi.getString("more_list");
                        Pengaturan.STATUS = DataApi.getString("status");
                        Pengaturan.LINK = DataApi.getString("link");
                        Pengaturan.LINK_PRIVACY = DataApi.getString("link_privacy");
                        Pengaturan.SKINS_LIST = DataApi.getString("skins_list");
                        Pengaturan.ADDONS_LIST = DataApi.getString("addons_list");
                        Pengaturan.MAPS_LIST = DataApi.getString("maps_list");
                        Pengaturan.IMG_A = DataApi.getString("img_a");
                        Pengaturan.IMG_B = DataApi.getString("img_b");
                        Pengaturan.IMG_C = DataApi.getString("img_c");
                        Pengaturan.IMG_D = DataApi.getString("img_d");
                        Pengaturan.IMG_ADDON = DataApi.getString("img_addon");
                        Pengaturan.IMG_MAP = DataApi.getString("img_map");
                        Pengaturan.MODE_LOCK = DataApi.getString("mode_lock");
                        Pengaturan.DESK_LOCK_ADDON = DataApi.getString("desk_lock_addon");
                        Pengaturan.DESK_LOCK_MAP = DataApi.getString("desk_lock_map");
                        Pengaturan.INSTALL_SKIN = DataApi.getString("install_skin");
                        Pengaturan.INSTALL_ADDONMAP = DataApi.getString("install_addonmap");
                        Pengaturan.PENGATURAN_IKLAN = DataApi.getString("pengaturan_iklan");
                        Pengaturan.ADMOB_GDPR = DataApi.getString("admob_gdpr");
                        Pengaturan.ADMOB_APPID = DataApi.getString("admob_appid");
                        Pengaturan.ADMOB_OPEN_ADS = DataApi.getString("admob_open_ads");
                        Pengaturan.ADMOB_BANNER = DataApi.getString("admob_banner");
                        Pengaturan.ADMOB_INTER = DataApi.getString("admob_inter");
                        Pengaturan.ADMOB_NATIVE = DataApi.getString("admob_native");
                        // getInt takes either a JSON number or a numeric string, so "30" gives 30.
                        // A non-numeric value throws, which stops the remaining assignments.
                        Pengaturan.interval = DataApi.getInt("interval");
                        Pengaturan.FAN_INTER = DataApi.getString("fan_inter");
                        Pengaturan.FAN_BANNER = DataApi.getString("fan_banner");
                        Pengaturan.FAN_NATIVE = DataApi.getString("fan_native");
                        Pengaturan.FAN_TEST = DataApi.getString("fan_test");
                        Pengaturan.STARTAPPID = DataApi.getString("startappid");
                        Pengaturan.BABE_NOTIF_STATUS = DataApi.getString("babe_notif_status");
                        Pengaturan.BABE_NOTIF_MESSAGE = DataApi.getString("babe_notif_message");
                        Pengaturan.BABE_UNITYADS = DataApi.getString("babe_unityads");
                        Pengaturan.BABE_TEST_UNITY_STATUS = DataApi.getString("babe_test_unity_status");
                        Pengaturan.BABE_IDPLACEMENT_BNR_UNITY = DataApi.getString("babe_idplacement_bnr_unity");
                        Pengaturan.BABE_IDPLACEMENT_INT_UNITY = DataApi.getString("babe_idplacement_int_unity");
                        Pengaturan.BABE_ID_APPODEAL = DataApi.getString("babe_id_appodeal");
                        Pengaturan.BABE_TEST_APPODEAL = DataApi.getString("babe_test_appodeal");
                        Pengaturan.MODE_INAPP = DataApi.getString("mode_inapp");
                        Pengaturan.PREF_FILE_BABE = DataApi.getString("pref_file_babe");
                        Pengaturan.PURCHASE_KEY_BABE = DataApi.getString("purchase_key_babe");
                        Pengaturan.PRODUCT_ID_BABE = DataApi.getString("product_id_babe");
                        Pengaturan.base64Key_BABE = DataApi.getString("base64key_babe");
                        Pengaturan.BABE_NATIVE_LIST_ADDON = DataApi.getString("ads_native_list_addon");
                        Pengaturan.BABE_NATIVE_LIST_MAP = DataApi.getString("ads_native_list_map");
                        Pengaturan.BABE_NATIVE_LIST_SKIN = DataApi.getString("ads_native_list_skin");
                    }

                } catch (JSONException e) {
                    // The failure is only printed. The splash carries on, and the timer still
                    // opens MainActivity with whatever was assigned before the throw.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a timeout, a connection failure or an HTTP error status, no Pengaturan field
                // is touched.
                rQueue.stop();
            }
        });

        // A new request queue is built on each call; it is only called once per onCreate. The
        // queue is stopped once its one request has a reply or an error, ending its threads.
        rQueue = Volley.newRequestQueue(SplashActivity.this);
        rQueue.add(request);
    }


    /**
     * Returns true only when an active network exists and reports itself both connected and
     * available.
     */
    private boolean checkConnectivity() {
        boolean enabled = true;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // The null test comes first, so isConnected and isAvailable are never called when there is
        // no active network.
        if ((info == null || !info.isConnected() || !info.isAvailable())) {
            enabled = false;
        }
        return enabled;
    }
}
