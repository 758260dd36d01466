/*
 * Drives the skin detail screen through its buttons and dialogs: the picture and name, the
 * download request and where it saves, copying the file into the game's folder, starting the game,
 * and the how-to page. Download completion and the game's presence are arranged through PhoneHost.
 * The DownloadManager shadow records requests without transferring anything.
 */
package com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.config.Pengaturan;
import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.ui.DetailSkinActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import host.PhoneHost;

public class DetailSkinTest extends AppTestBase {

    private static Button button(DetailSkinActivity skin, int id) {
        return skin.findViewById(id);
    }

    /**
     * Returns the shadow of the screen's DownloadManager, which records enqueued requests for the
     * asserts.
     */
    private static ShadowDownloadManager downloads(DetailSkinActivity skin) {
        return shadowOf((DownloadManager) skin.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    @Test
    public void showsTheSkinPictureAndName() throws Exception {
        // Row 2 is the third skin, Ninja, in the order the skins list serves them.
        DetailSkinActivity skin = openSkin(2);
        assertEquals("Ninja", ((TextView) skin.findViewById(R.id.txt_judul)).getText().toString());
        assertTrue(pictureShown(skin.findViewById(R.id.imgSkin)));
    }

    @Test
    public void downloadEnqueuesTheSkinAndItsCompletionEnablesInstall() throws Exception {
        DetailSkinActivity skin = openSkin(2);
        assertFalse(button(skin, R.id.tb_install).isEnabled());
        tapAndAnswer(skin, R.id.tb_download, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, downloads(skin).getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads(skin).getRequest(0));
        // Ninja's file is skin3.png on the content host. It is saved under Downloads/<app
        // name>/skins/ as the skin's name plus .png.
        assertEquals(Uri.parse("http://127.0.0.1:8917/img/skin3.png"), request.getUri());
        File expected = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                skin.getString(R.string.app_name) + "/skins/Ninja.png");
        assertEquals(expected.getAbsolutePath(), request.getDestination().getPath());
        assertEquals("downloading.. (Ninja)", ShadowToast.getTextOfLatestToast());
        // Download disables itself after enqueuing, and Install stays disabled until
        // completeDownloads and a short run deliver the completion.
        assertFalse(button(skin, R.id.tb_download).isEnabled());
        assertFalse(button(skin, R.id.tb_install).isEnabled());
        PhoneHost.completeDownloads(skin);
        PhoneHost.run(100, () -> false);
        assertTrue(button(skin, R.id.tb_install).isEnabled());
    }

    @Test
    public void installCopiesTheSkinIntoTheGameFolder() throws Exception {
        DetailSkinActivity skin = openSkin(1);
        AlertDialog dialog = install(skin);
        File custom = new File(Environment.getExternalStorageDirectory(), "games/com.mojang/minecraftpe/custom.png");
        // Row 1 is Creeper Girl. The installed file must match skin2.png byte for byte, and
        // Install is disabled again afterwards.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/content/img/skin2.png")), Files.readAllBytes(custom.toPath()));
        assertEquals("installing.. (Creeper Girl)", ShadowToast.getTextOfLatestToast());
        assertFalse(button(skin, R.id.tb_install).isEnabled());
        assertTrue(dialog.isShowing());
        assertEquals("Install Success!!", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }

    @Test
    public void openStartsTheInstalledGame() throws Exception {
        DetailSkinActivity skin = openSkin(0);
        // true puts the game in place and enabled; the later call with false leads to the "not
        // enabled" toast.
        PhoneHost.installGame(skin, true);
        press(install(skin).getButton(DialogInterface.BUTTON_POSITIVE));
        // Open in the success dialog starts the game and finishes the skin screen.
        Intent game = shadowOf(skin).getNextStartedActivity();
        assertEquals(PhoneHost.GAME, game.getComponent().getPackageName());
        assertTrue(skin.isFinishing());
    }

    @Test
    public void howToOpensTheInstallPage() throws Exception {
        DetailSkinActivity skin = openSkin(0);
        tapAndAnswer(skin, R.id.tb_howtoins, DialogInterface.BUTTON_POSITIVE);
        // Confirming the how-to disables its button and opens INSTALL_SKIN with a plain view
        // intent.
        assertFalse(button(skin, R.id.tb_howtoins).isEnabled());
        Intent page = shadowOf(skin).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(Uri.parse(Pengaturan.INSTALL_SKIN), page.getData());
    }

    @Test
    public void noCloseAMissingFileOrAMissingGameStartNothing() throws Exception {
        DetailSkinActivity skin = openSkin(0);
        // Answering No to either dialog enqueues nothing, leaves both buttons enabled and starts
        // no screen.
        tapAndAnswer(skin, R.id.tb_download, DialogInterface.BUTTON_NEGATIVE);
        tapAndAnswer(skin, R.id.tb_howtoins, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0, downloads(skin).getRequestCount());
        assertTrue(button(skin, R.id.tb_download).isEnabled());
        assertTrue(button(skin, R.id.tb_howtoins).isEnabled());
        assertNull(shadowOf(skin).getNextStartedActivity());

        // Another download's completion enables Install, but this skin's file is not there.
        tapAndAnswer(skin, R.id.tb_download, DialogInterface.BUTTON_POSITIVE);
        skin.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        PhoneHost.run(100, () -> false);
        // The latest dialog is captured before Install is pressed; if it is still the latest
        // afterwards, no dialog opened.
        Dialog before = ShadowDialog.getLatestDialog();
        press(button(skin, R.id.tb_install));
        assertEquals(before, ShadowDialog.getLatestDialog());

        // After an install, Close only dismisses; Open without the game, or with it disabled, says so.
        skin = openSkin(0);
        AlertDialog dialog = install(skin);
        press(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertFalse(skin.isFinishing());
        skin = openSkin(0);
        press(install(skin).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("Minecraft app is not installed.", ShadowToast.getTextOfLatestToast());
        // The game is added disabled before the next screen opens, so that screen finds it present
        // but not enabled.
        PhoneHost.installGame(skin, false);
        skin = openSkin(0);
        press(install(skin).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("Minecraft app is not enabled.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(skin).getNextStartedActivity());
    }
}
