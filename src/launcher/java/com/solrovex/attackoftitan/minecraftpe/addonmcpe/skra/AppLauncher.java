// The app's start command (README): runs the app from SplashActivity under Robolectric, which
// stands for the phone, and does the host's part only. Not a test: a plain `mvn test` skips it.
package com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.config.Pengaturan;
import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.ui.MainActivity;
import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import host.PhoneHost;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void run() throws Exception {
        PhoneHost.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The condition never holds, so the splash screen gets the whole 8000 ms to do its work
        // and start the next screen before anything is read.
        PhoneHost.run(8000, () -> false);
        System.out.println("Settings: addons " + Pengaturan.ADDONS_LIST + ", skins " + Pengaturan.SKINS_LIST
                + ", ads mode " + Pengaturan.PENGATURAN_IKLAN + ", interval " + Pengaturan.interval);
        // This is the intent the splash started; if it started none, this is null and the next
        // line throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Splash finished: " + splash.isFinishing() + ", started " + next.getComponent().getShortClassName());

        // Building MainActivity from that same intent hands it whatever extras the splash put
        // there.
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        final RecyclerView addons = main.findViewById(R.id.rv_addons);
        final RecyclerView skins = main.findViewById(R.id.rv_skins);
        // Waits up to 20000 ms until both lists show rows with pictures; the 500 ms after it gives
        // the last frames time before the rows are printed and drawn.
        PhoneHost.run(20000, () -> shown(addons) && shown(skins));
        PhoneHost.run(500, () -> false);
        print("Addons", addons);
        print("Skins", skins);

        View screen = main.getWindow().getDecorView();
        // The bitmap takes the decor view's size from the layout done by setup; a zero width or
        // height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // A relative path, resolved against the working directory, so the target folder must
        // already exist there.
        File png = new File("target/main-screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /** The list has rows on screen, each with its picture. */
    private static boolean shown(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((ImageView) list.getChildAt(i).findViewById(R.id.imageView)).getDrawable() == null) {
                return false;
            }
        }
        // An empty list passes the loop but still counts as not shown, so the wait goes on until
        // rows arrive.
        return list.getChildCount() > 0;
    }

    private static void print(String title, RecyclerView list) {
        System.out.println(title + " (" + list.getAdapter().getItemCount() + "):");
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only the laid-out rows are printed, so there can be fewer names than the adapter
            // count on the line above.
            System.out.println("  " + ((TextView) list.getChildAt(i).findViewById(R.id.username)).getText());
        }
    }
}
