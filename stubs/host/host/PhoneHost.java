// Stand-in for the phone (Android and its host services), done through Robolectric for the
// launcher and the tests: what Android does at app start (the content provider that Picasso's
// manifest declares), the running main looper, the download manager's part of a download, and the
// game (com.mojang.minecraftpe) in the package manager. Nothing of it goes into the app.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.function.BooleanSupplier;

public class PhoneHost {
    public static final String GAME = "com.mojang.minecraftpe";

    /**
     * Starts the content host and creates Picasso's provider, as Android does at app start. As on
     * a phone, the public folders (Download, ...) lie right under the external storage.
     */
    public static void start() throws IOException {
        ContentServer.start();
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Robolectric.setupContentProvider(PicassoProvider.class,
                "com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.com.squareup.picasso");
    }

    /**
     * Runs the main looper: its clock goes on in 50 ms steps, with real time in between for the
     * network threads, until done answers true or the clock has run maxMillis.
     */
    public static void run(long maxMillis, BooleanSupplier done) throws InterruptedException {
        for (long t = 0; t < maxMillis && !done.getAsBoolean(); t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /**
     * The download manager's part: fetches each enqueued request's address to the file that the
     * request names, then sends ACTION_DOWNLOAD_COMPLETE for it. Each one is delivered before the
     * next is sent, so that, as on a phone, a receiver that has unregistered gets no later one.
     */
    public static void completeDownloads(Context context) throws IOException {
        ShadowDownloadManager downloads = shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
        for (long id = 0; id < downloads.getRequestCount(); id++) {
            ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(id));
            File file = new File(request.getDestination().getPath());
            file.getParentFile().mkdirs();
            // A fetch that fails throws here and sends no ACTION_DOWNLOAD_COMPLETE, unlike
            // Android's download manager, which also sends it for a failed download.
            try (InputStream in = new URL(request.getUri().toString()).openStream()) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Puts the game into the package manager, with its launcher activity. */
    public static void installGame(Context context, boolean enabled) {
        PackageInfo info = new PackageInfo();
        info.packageName = GAME;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = GAME;
        info.applicationInfo.enabled = enabled;
        ShadowPackageManager packages = shadowOf(context.getPackageManager());
        packages.installPackage(info);
        ComponentName launcher = new ComponentName(GAME, GAME + ".MainActivity");
        packages.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(launcher, filter);
    }
}
