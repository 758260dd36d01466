package com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.ui.DetailSkinActivity;
import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.ui.MainActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import host.PhoneHost;

/** Opens the app's screens as a user reaches them, against the content stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public abstract class AppTestBase {

    @Before
    public void startPhone() throws Exception {
        // Runs before every test, since each test opens the app afresh.
        PhoneHost.start();
    }

    /** The main screen, once both lists show their rows. */
    protected MainActivity openMain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView addons = main.findViewById(R.id.rv_addons);
        final RecyclerView skins = main.findViewById(R.id.rv_skins);
        // Waits only for rows, not for their pictures.
        PhoneHost.run(20000, () -> addons.getChildCount() > 0 && skins.getChildCount() > 0);
        return main;
    }

    /** The names on the list's rows. */
    protected static List<String> names(RecyclerView list) {
        // Only rows that are laid out are counted; the h1000dp screen gives room for every row the
        // tests expect.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.username)).getText().toString());
        }
        return names;
    }

    /** Taps the row and opens the activity that the tap started. */
    protected static <T extends Activity> T tapRow(Activity from, RecyclerView list, int row, Class<T> opened) {
        // The row must be laid out, or getChildAt gives null. Reading the started intent takes it
        // off the queue.
        list.getChildAt(row).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(opened, intent).setup().get();
    }

    protected DetailSkinActivity openSkin(int row) throws Exception {
        MainActivity main = openMain();
        return tapRow(main, main.findViewById(R.id.rv_skins), row, DetailSkinActivity.class);
    }

    /** Taps the view, as a user can only when it is enabled, and lets the phone handle the tap. */
    protected static void press(View view) throws Exception {
        // performClick runs the listener even on a disabled view, so this check is what stands for
        // the user's limit.
        assertTrue(view.isEnabled());
        view.performClick();
        // 100 ms lets the work posted by the tap run.
        PhoneHost.run(100, () -> false);
    }

    /** Taps the button and answers its confirmation dialog with the given button. */
    protected static void tapAndAnswer(Activity screen, int id, int answer) throws Exception {
        press(screen.findViewById(id));
        // Relies on the tap having just opened the latest dialog.
        press(ShadowAlertDialog.getLatestAlertDialog().getButton(answer));
    }

    /** Downloads the skin (the download manager doing its part), installs it, returns the dialog. */
    protected static AlertDialog install(DetailSkinActivity skin) throws Exception {
        tapAndAnswer(skin, R.id.tb_download, DialogInterface.BUTTON_POSITIVE);
        // Completes the pending downloads and sends their completion.
        PhoneHost.completeDownloads(skin);
        PhoneHost.run(100, () -> false);
        press(skin.findViewById(R.id.tb_install));
        // If the install shows no dialog, this is an earlier dialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Runs the phone until the picture has loaded; true if it has. */
    protected static boolean pictureShown(final ImageView view) throws Exception {
        PhoneHost.run(20000, () -> view.getDrawable() != null);
        // Checked again because the run also returns when its 20 s run out.
        return view.getDrawable() != null;
    }
}
