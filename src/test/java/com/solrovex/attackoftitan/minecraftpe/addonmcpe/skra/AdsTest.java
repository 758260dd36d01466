/*
 * Checks how the ad settings in Pengaturan drive the screens. Tap counters must wrap at interval,
 * and each ad mode must show only its own ad slot, if it has one, on the addon rows and on the
 * skin screen, while taps still work. The settings are static, so each test sets what it needs and
 * the @After method puts the defaults back.
 */
package com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.data.babelibs.nData;
import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.config.Pengaturan;
import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.ui.DetailAddonActivity;
import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.ui.DetailSkinActivity;
import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.ui.MainActivity;

import org.junit.After;
import org.junit.Test;

import host.PhoneHost;

public class AdsTest extends AppTestBase {
    /**
     * Lists every ad slot that an addon row can hold; the mode test expects each of them hidden
     * except the mode's own slot.
     */
    private static final int[] ROW_SLOTS = {R.id.native_template, R.id.cd_fan, R.id.lay_mrec_applovin, R.id.cv_nativeviewappodeal};
    /**
     * The same for the skin screen, whose set of slots differs from a row's.
     */
    private static final int[] SKIN_SLOTS = {R.id.my_template114, R.id.cd_fan, R.id.lay_mrec_startapp, R.id.lay_mrec_applovin, R.id.cv_nativeviewappodeal2};

    /**
     * Restores the defaults so that one test's mode, interval or counter does not reach the tests
     * after it.
     */
    @After
    public void defaultAds() {
        Pengaturan.PENGATURAN_IKLAN = "1";
        Pengaturan.interval = 3;
        Pengaturan.counter = 1;
    }

    @Test
    public void everyThirdAddonTapTriesAnInterstitial() throws Exception {
        // Starting from 1 with the default interval of 3, three taps on the first row give 2, then
        // 3, then 1 as the counter wraps.
        Pengaturan.counter = 1;
        RecyclerView addons = openMain().findViewById(R.id.rv_addons);
        int[] counters = new int[3];
        for (int i = 0; i < 3; i++) {
            press(addons.getChildAt(0));
            counters[i] = Pengaturan.counter;
        }
        assertArrayEquals(new int[] {2, 3, 1}, counters);
    }

    @Test
    public void everyThirdSkinScreenTapTriesAnInterstitial() throws Exception {
        DetailSkinActivity skin = openSkin(0);
        // Reset only after the skin screen is open, so that just the three button taps below are
        // counted.
        Pengaturan.counter = 1;
        int[] counters = new int[3];
        int[] buttons = {R.id.tb_download, R.id.tb_howtoins, R.id.tb_download};
        for (int i = 0; i < 3; i++) {
            tapAndAnswer(skin, buttons[i], DialogInterface.BUTTON_NEGATIVE);
            counters[i] = Pengaturan.counter;
        }
        assertArrayEquals(new int[] {2, 3, 1}, counters);
    }

    @Test
    public void everyAdModeRunsTheListAndTheSkinScreen() throws Exception {
        // mode, the addon rows' ad slot, the skin screen's ad slot (0: none)
        Object[][] modes = {{"1", R.id.native_template, 0}, {"AF", R.id.native_template, 0},
                {"2", R.id.cd_fan, R.id.cd_fan}, {"3", 0, R.id.lay_mrec_startapp},
                {"4", R.id.lay_mrec_applovin, R.id.lay_mrec_applovin}, {"5", 0, 0},
                {"6", R.id.cv_nativeviewappodeal, R.id.cv_nativeviewappodeal2}};
        for (Object[] mode : modes) {
            Pengaturan.PENGATURAN_IKLAN = (String) mode[0];
            MainActivity main = openMain();
            RecyclerView addons = main.findViewById(R.id.rv_addons);
            for (int row = 0; row < addons.getChildCount(); row++) {
                for (int slot : ROW_SLOTS) {
                    // An ad slot should be visible only if it is the mode's own slot and only on
                    // rows whose index leaves 1 modulo the addon ad interval; modes given 0 expect
                    // no slot on any row.
                    boolean shown = slot == (Integer) mode[1] && row % nData.NATIVE_AD_LIST_INTERVAL_ADDON == 1;
                    assertEquals(mode[0] + " row " + row, shown, addons.getChildAt(row).findViewById(slot).getVisibility() == View.VISIBLE);
                }
            }
            // Setting the counter to the interval makes the next counted tap the one that wraps it
            // back to 1, which the assert checks.
            Pengaturan.counter = Pengaturan.interval;
            tapRow(main, addons, 1, DetailAddonActivity.class);
            assertEquals(1, Pengaturan.counter);

            DetailSkinActivity skin = tapRow(main, main.findViewById(R.id.rv_skins), 0, DetailSkinActivity.class);
            for (int slot : SKIN_SLOTS) {
                assertEquals(mode[0] + " skin slot", slot == (Integer) mode[2], skin.findViewById(slot).getVisibility() == View.VISIBLE);
            }
            Pengaturan.counter = Pengaturan.interval;
            install(skin);
            Pengaturan.counter = Pengaturan.interval;
            tapAndAnswer(skin, R.id.tb_howtoins, DialogInterface.BUTTON_POSITIVE);
            assertEquals(1, Pengaturan.counter);
            PhoneHost.run(100, () -> false);
        }
    }
}
