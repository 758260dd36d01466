/*
 * Drives SplashActivity under Robolectric and checks two effects. It fills the static Pengaturan
 * settings from a fetched JSON reply, and it later starts MainActivity and finishes. Each test
 * runs the main looper through PhoneHost.run for 8000 ms of looper time, then reads the started
 * intent. Pengaturan fields are shared static state, so the tests blank or restore the ones they
 * touch.
 */
package com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.config.Pengaturan;
import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.ui.MainActivity;
import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.ui.SplashActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import host.PhoneHost;

public class SplashActivityTest extends AppTestBase {

    /** Starts the splash, lets its 8 s run, and checks that it opened the main screen. */
    private static void splashOpensMain() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The done check always answers false, so the looper runs the full 8000 ms in 50 ms steps.
        PhoneHost.run(8000, () -> false);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loadsTheRemoteSettingsThenOpensTheMainScreen() throws Exception {
        // These are blanked first, so each assertion below proves the splash wrote the value
        // rather than kept an old one.
        Pengaturan.PENGATURAN_IKLAN = "";
        Pengaturan.interval = 0;
        Pengaturan.INSTALL_SKIN = "";
        Pengaturan.ADDONS_LIST = "";
        Pengaturan.SKINS_LIST = "";
        Pengaturan.FAN_TEST = "";
        splashOpensMain();
        assertEquals("1", Pengaturan.PENGATURAN_IKLAN);
        assertEquals(3, Pengaturan.interval);
        assertEquals("http://127.0.0.1:8917/howto.html", Pengaturan.INSTALL_SKIN);
        assertEquals("http://127.0.0.1:8917/addons.json", Pengaturan.ADDONS_LIST);
        assertEquals("http://127.0.0.1:8917/skins.json", Pengaturan.SKINS_LIST);
        assertEquals("false", Pengaturan.FAN_TEST);
    }

    @Test
    public void withoutAFetchOrAUsableReplyTheSettingsStayAndTheMainScreenOpens() throws Exception {
        final AtomicInteger requests = new AtomicInteger();
        // The one-slot array lets the handler lambda read the reply that each case sets, and the
        // AtomicInteger counts requests handled on the server's thread.
        final String[] reply = new String[1];
        // Port 0 lets the system pick a free port, which is read back below to build URL_DATA.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            byte[] body = reply[0].getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String settings = Pengaturan.URL_DATA;
        Pengaturan.URL_DATA = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        String served = "{\"Ads\":[{\"mods_on\":\"x\"}]}";
        // ON_OF_ADS, reply, network up, requests expected
        Object[][] cases = {{"0", served, true, 0}, {"", served, true, 0}, {"1", "{\"Other\":[]}", true, 1},
                {"1", "not json", true, 1}, {"1", served, false, 0}};
        // The network-down case comes last because nothing here restores the active network once
        // it is cleared. Cases with ON_OF_ADS of 0 or empty expect no request, and a reply without
        // Ads or one that is not JSON expects one request.
        try {
            for (Object[] c : cases) {
                Pengaturan.ON_OF_ADS = (String) c[0];
                reply[0] = (String) c[1];
                requests.set(0);
                // Reset before each case, so the final check shows that no case copied mods_on x
                // into MODS_ON.
                Pengaturan.MODS_ON = "";
                if (!(Boolean) c[2]) {
                    shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                            .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
                }
                splashOpensMain();
                assertEquals(c[0] + " " + c[1], c[3], requests.get());
                assertEquals("", Pengaturan.MODS_ON);
            }
        } finally {
            // Restores the shared settings and stops the server even when an assertion fails.
            Pengaturan.ON_OF_ADS = "1";
            Pengaturan.URL_DATA = settings;
            server.stop(0);
        }
    }

    @Test
    public void aSplashLeftWithBackOrRotatedOpensTheMainScreenOnce() throws Exception {
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        // recreate destroys this instance and creates a new one, as a rotation does.
        Robolectric.buildActivity(SplashActivity.class).setup().recreate();
        PhoneHost.run(8000, () -> false);
        // The application's shadow collects starts from every splash, so one MainActivity start
        // followed by null proves it was opened once in all.
        ShadowApplication phone = shadowOf(RuntimeEnvironment.getApplication());
        assertEquals(MainActivity.class.getName(), phone.getNextStartedActivity().getComponent().getClassName());
        assertNull(phone.getNextStartedActivity());
    }
}
