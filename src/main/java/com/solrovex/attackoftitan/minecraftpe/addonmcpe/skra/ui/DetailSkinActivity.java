/*
 * Shows one skin picked by index from AvatarAdapter.mFilteredList, lets the user download its PNG
 * through DownloadManager and then copy it as custom.png into the games/com.mojang/minecraftpe
 * folder, and surrounds these actions with ads. onCreate reads the index, wires three buttons and
 * picks one ad network from the string Pengaturan.PENGATURAN_IKLAN, while readycok preloads the
 * interstitial for that network. The download button confirms and enqueues the download, and the
 * onComplete receiver then enables the install button. The install handler copies the file and
 * offers to launch the target app. Each button click also calls metuocok, which shows an
 * interstitial only when the static Pengaturan.counter reaches Pengaturan.interval.
 */
package com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.ui;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.NativeAdView;
import com.appodeal.ads.NativeCallbacks;
import com.appodeal.ads.NativeMediaView;
import com.appodeal.ads.utils.Log;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.R;
import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.adapter.AvatarAdapter;
import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.config.GDPR;
import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.config.Pengaturan;
import com.squareup.picasso.Picasso;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppAd;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements NativeAdListener so that the Facebook native ad started in nativefan reports back to
 * onAdLoaded and to the empty callbacks at the end of the class.
 */
public class DetailSkinActivity extends AppCompatActivity implements NativeAdListener {
    protected static final String TAG = DetailSkinActivity.class.getSimpleName();
    /**
     * Template view for the AdMob native ad; the AdMob listener shows it on load and hides it on
     * failure, and mode "4" hides it outright.
     */
    private TemplateView iklannative;
    /**
     * Facebook interstitial, created and first loaded by readycok only in mode "2", so it stays
     * null in every other mode.
     */
    private InterstitialAd interstitialAdfb;
    /**
     * AdMob interstitial, created by readycok only in modes "1" and "AF"; metuocok uses it in
     * those same two modes.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Index into AvatarAdapter.mFilteredList of the skin on screen; every lookup of image, name,
     * URL and file path uses it, so it must lie within the list's bounds.
     */
    private int position = 0,originalScreenOrientationFlag;
//    ApplovinaAds
    AppLovinAd babeloadedAdAplovin;
    /**
     * Dialog that renders babeloadedAdAplovin; it is created in applovinmrecload, so it exists
     * only in mode "4".
     */
    private AppLovinInterstitialAdDialog babeshowadsaplovin;
    private RelativeLayout layoutapplovin;
    /**
     * root is the external storage root set in onCreate; copyFile builds both its source path and,
     * through dirInstall, its target path from it.
     */
    File dirInstall, root, dirDown;

    private final int TIMEOUT_CONNECTION = 15000;//15sec
    private final int TIMEOUT_SOCKET = 30000;//30sec

    private final String unityGameID = Pengaturan.BABE_UNITYADS;
    private final String Unity_BANNER = Pengaturan.BABE_IDPLACEMENT_BNR_UNITY;
    private final String Unity_INTER = Pengaturan.BABE_IDPLACEMENT_INT_UNITY;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Keeps the index across recreation; onCreate reads it back only when the launching intent
        // carries no extras.
        savedInstanceState.putInt("position", position);
    }

//    Facebook Native Ads
    private NativeAd nativeAd;
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adChoicesContainer;
    private AdOptionsView adOptionsView;
    private TextView nativeAdStatus;
    private MediaView nativeAdMedia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_skin);
        iklannative = findViewById(R.id.my_template114);

        layoutapplovin = findViewById(R.id.lay_mrec_applovin);

        // Runs before any button is wired, so the interstitial fields that metuocok reads already
        // exist by the time a click can happen.
        readycok();

        Bundle b = getIntent().getExtras();
        // Extras take priority over saved state. getInt returns 0 when extras exist but lack the
        // key, so a launch with extras but no "position" shows the first skin; with neither extras
        // nor saved state, index 1 is used.
        if(b!=null){
            position = b.getInt("position");
        }else if(savedInstanceState!=null){
            position = savedInstanceState.getInt("position");
        }else {
            position = 1;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //mengecek versi android saat ini
            root = Environment.getExternalStorageDirectory();
        } else {
            root = Environment.getExternalStorageDirectory();
        }

        // The target folder is created up front; copyFile checks it again right before writing.
        dirInstall =  new File( root.getAbsolutePath() + "/games/com.mojang/minecraftpe/");
        if(!dirInstall.exists()){
            dirInstall.mkdirs();
        }
        ImageView mgvSkin = findViewById(R.id.imgSkin);

        final Button tb_downloadskin = findViewById(R.id.tb_download);
        final Button tb_installskin = findViewById(R.id.tb_install);
        final Button tb_howtoins = findViewById(R.id.tb_howtoins);
        final TextView txt_namaskin = findViewById(R.id.txt_judul);

        // Picasso loads the preview asynchronously into the image view; its URL comes from the
        // same list entry as the name and the download link.
        Picasso.get().load(AvatarAdapter.mFilteredList.get(position).getView_skin()).into(mgvSkin);
        tb_downloadskin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirmation dialog does not block, so metuocok runs right after show(),
                // whatever the user later answers.
                notifdonlotbabe();
                metuocok();
            }
        });

        // Install starts disabled; only the onComplete receiver, registered after a confirmed
        // download, enables it.
        tb_installskin.setTextColor(getResources().getColor(R.color.disable_btn));
        tb_installskin.setEnabled(false);
        tb_installskin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // copyFile runs synchronously before the interstitial check. The button is then
                // disabled again, so another install needs another completed download broadcast.
                copyFile();
                metuocok();
                tb_installskin.setTextColor(getResources().getColor(R.color.disable_btn));
                tb_installskin.setEnabled(false);
                Toast.makeText(getBaseContext(), "installing.. ("+ AvatarAdapter.mFilteredList.get(position).getNama_skin() + ")", Toast.LENGTH_SHORT).show();
               }
        });
        tb_howtoins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The how-to dialog disables its own button only once the user confirms.
                see_howto();
                metuocok();
            }
        });

        txt_namaskin.setText(AvatarAdapter.mFilteredList.get(position).getNama_skin());

        CardView cardFan = findViewById(R.id.cd_fan);

        // One ad branch runs per launch, chosen by string equality. Modes "1" and "AF" share the
        // AdMob native template, and a value matching none of the branches adds no native ad.
        if (Pengaturan.PENGATURAN_IKLAN.equals("1"))
        {
            iklannativeadmob();
        }
        else if (Pengaturan.PENGATURAN_IKLAN.equals("AF"))
        {
            iklannativeadmob();
        }
        else if (Pengaturan.PENGATURAN_IKLAN.equals("2"))
        {
            // The FAN card is made visible before loading; onAdLoaded fills it in later.
            cardFan.setVisibility(View.VISIBLE);
            nativefan();
        }
        else if (Pengaturan.PENGATURAN_IKLAN.equals("3"))
        {
            cardFan.setVisibility(View.GONE);
            // The StartApp MREC is added in code, centred horizontally inside its container, which
            // is made visible first.
            RelativeLayout layoutmrec = findViewById(R.id.lay_mrec_startapp);
            layoutmrec.setVisibility(View.VISIBLE);
            Mrec mrec = new Mrec(this);
            RelativeLayout.LayoutParams mrecParameters = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            mrecParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutmrec.addView(mrec, mrecParameters);
        }
        else if (Pengaturan.PENGATURAN_IKLAN.equals("4"))
        {
            // The other native containers are hidden so only the AppLovin MREC shows;
            // applovinmrecload also preloads the interstitial that metuocok uses in this mode.
            cardFan.setVisibility(View.GONE);
            iklannative.setVisibility(View.GONE);
            layoutapplovin.setVisibility(View.VISIBLE);
            applovinmrecload();
        }
        else if (Pengaturan.PENGATURAN_IKLAN.equals("5")) //Regular Unity Ads
        {
        }
        else if (Pengaturan.PENGATURAN_IKLAN.equals("6"))
        {
            final CardView avkacard = findViewById(R.id.cv_nativeviewappodeal2);
            avkacard.setVisibility(View.VISIBLE);
            // Auto caching of native ads is turned off, so no native ad arrives until the explicit
            // cache call below.
            Appodeal.setAutoCache(Appodeal.NATIVE, false);
            Appodeal.setTesting(Boolean.parseBoolean(Pengaturan.BABE_TEST_APPODEAL));
            Appodeal.setLogLevel(Log.LogLevel.verbose);
            // The interstitial type is included in initialization so that showInterstitialAppodeal
            // can find a loaded ad later.
            Appodeal.initialize(this, Pengaturan.BABE_ID_APPODEAL, Appodeal.NATIVE | Appodeal.REWARDED_VIDEO | Appodeal.BANNER | Appodeal.INTERSTITIAL, true);
            // Callbacks are set before the cache request so the load event is not missed; only
            // onNativeLoaded acts, by rendering an ad.
            Appodeal.setNativeCallbacks(new NativeCallbacks() {
                @Override
                public void onNativeLoaded() {
                    showNativeAppodeal();
                }

                @Override
                public void onNativeFailedToLoad() {

                }

                @Override
                public void onNativeShown(com.appodeal.ads.NativeAd nativeAd) {

                }

                @Override
                public void onNativeShowFailed(com.appodeal.ads.NativeAd nativeAd) {

                }

                @Override
                public void onNativeClicked(com.appodeal.ads.NativeAd nativeAd) {

                }

                @Override
                public void onNativeExpired() {

                }
            });

            // Requests three native ads; showNativeAppodeal takes one of them at a time.
            Appodeal.cache(this, Appodeal.NATIVE, 3);
        }
    }

//    Admob
    private void iklannativeadmob()
    {
        // Builds an AdMob native loader; the request below passes the bundle from GDPR.getBundleAd
        // as AdMob network extras.
        AdLoader adLoader = new AdLoader.Builder(this, Pengaturan.ADMOB_NATIVE)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // The default template style is used; the view found here is the same
                        // my_template114 held in iklannative.
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder()
                                .build();
                        TemplateView template = findViewById(R.id.my_template114);
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);

                    }
                })
                .withAdListener(new AdListener() {
                    // Visibility follows the outcome, so an empty template is never left on screen
                    // after a failed load.
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        iklannative.setVisibility(View.GONE);
                    }
                    @Override
                    public void onAdLoaded() {
                        iklannative.setVisibility(View.VISIBLE);
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();

        adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, GDPR.getBundleAd(this)).build());

    }

//    Fan Native
    private void nativefan()
    {
        // Both views are looked up before loading because onAdLoaded returns early while
        // nativeAdLayout is null.
        nativeAdLayout = findViewById(R.id.native_ad_container);
        adChoicesContainer = findViewById(R.id.ad_choices_container);
        nativeAd = new NativeAd(this,Pengaturan.FAN_NATIVE);
        // The activity itself is the listener, so the result arrives in onAdLoaded and the empty
        // callbacks below.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(this).build());
    }

    /**
     * Shown by copyFile after a successful copy. Open launches the target app and finishes this
     * activity; Close only dismisses the dialog.
     */
    private void showInstallSuccess() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setCancelable(true)
                .setIcon(R.drawable.ic_baseline_add_to_home_screen_24)
                .setTitle("Install Success!!")
                .setMessage("Please open or restart your MCPE")
                .setInverseBackgroundForced(true)
                .setPositiveButton("Open", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        openApp(DetailSkinActivity.this, "Minecraft", "com.mojang.minecraftpe");
                        finish();
                    }
                })
                .setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * The nested if/else binds by position: the first else pairs with the enabled check and the
     * second with the installed check, so a missing package gets the "not installed" toast and a
     * disabled one the "not enabled" toast.
     */
    public static void openApp(Context context, String appName, String packageName) {
        if (isAppInstalled(context, packageName))
            if (isAppEnabled(context, packageName))
                context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
            else
                Toast.makeText(context, appName + " app is not enabled.", Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(context, appName + " app is not installed.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Only whether the lookup throws matters here.
     */
    private static boolean isAppInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns false both when the package is missing, after printing the stack trace, and when
     * ApplicationInfo reports it disabled.
     */
    private static boolean isAppEnabled(Context context, String packageName) {
        boolean appStatus = false;
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(packageName, 0);
            if (ai != null) {
                appStatus = ai.enabled;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appStatus;
    }

    /**
     * Called only from the Yes button in notifdonlotbabe; enqueue returns at once and
     * DownloadManager carries out the transfer in the background.
     */
    private void saveFile() {
        DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        Uri downloadUri = Uri.parse(AvatarAdapter.mFilteredList.get(position).skin_url);
        DownloadManager.Request request = new DownloadManager.Request(downloadUri);
        // Both Wi-Fi and mobile data are allowed for the transfer.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setTitle("Check Folder Download");
        request.setVisibleInDownloadsUi(true);
        // The system notification stays visible after the download completes, and the file is
        // listed in the Downloads UI.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // For a skin named Knight the file lands at Download/<app_name>/skins/Knight.png, the same
        // path copyFile reads back.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, getString(R.string.app_name) + "/skins/" + AvatarAdapter.mFilteredList.get(position).getNama_skin() + ".png");
        dm.enqueue(request);
        // A receiver is registered on every confirmed download. It fires on any DownloadManager
        // completion, not only this request's, and then unregisters itself.
        registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Copies the downloaded PNG over custom.png in dirInstall, then shows the success dialog and
     * asks the media scanner to index the new file. Any exception, such as a missing download, is
     * logged under the tag "tag" and no dialog appears.
     */
    private void copyFile() {
        try {
            // The folder is checked again because it may have been removed since onCreate created
            // it.
            if(!dirInstall.exists()){
                dirInstall.mkdirs();
            }

            // This must match the destination built in saveFile. It assumes the public Downloads
            // directory sits directly under getExternalStorageDirectory(). If the file is missing,
            // FileInputStream throws and the catch below only logs.
            // Both streams are closed when the copy ends, also when it fails.
            try (InputStream in = new FileInputStream(root.getAbsolutePath() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + getString(R.string.app_name) + "/skins/" + AvatarAdapter.mFilteredList.get(position).getNama_skin() + ".png");
                 OutputStream out = new FileOutputStream(dirInstall + "/custom.png")) {
                // FileOutputStream truncates an existing custom.png, so each install replaces the
                // previous skin. The loop writes only the bytes read each time: a 2500-byte file
                // is copied as 1024, 1024 and 452 bytes, and read returns -1 at the end.
                byte[] buffer = new byte[1024];
                int length;
                while ((length = in.read(buffer)) != -1) {
                    out.write(buffer, 0, length);
                }
                out.flush();
            }

            // copyFile is called from a click handler on the UI thread, so runOnUiThread runs this
            // at once; it is reached only when the copy did not throw.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showInstallSuccess();
                    refreshAndroidGallery(Uri.fromFile(new File(dirInstall + "/custom.png")));
                }
            });
        } catch (Exception e) {
            android.util.Log.e("tag", e.getMessage(), e);
        }
    }

    /**
     * ACTION_MEDIA_SCANNER_SCAN_FILE asks the media scanner to index just the one file named by
     * the URI.
     */
    public void refreshAndroidGallery(Uri fileUri) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(fileUri);
        this.sendBroadcast(mediaScanIntent);
    }

//    Fan Native
    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {
        // Callbacks for any ad other than the current nativeAd are ignored.
        if (nativeAd == null || nativeAd != ad) {
            return;
        }
        if (nativeAdLayout == null) {
            return;
        }
        // Unregister last ad
        nativeAd.unregisterView();

        // Set the Text.
        if (nativeAdStatus != null) {
            nativeAdStatus.setText("");
        }
        // Stops when the ad is invalidated or not loaded, so inflateAd only ever sees a usable ad.
        if (!nativeAd.isAdLoaded() || nativeAd.isAdInvalidated()) {
            if (nativeAdStatus != null) {
                nativeAdStatus.setText("Ad is not loaded or invalidated.");
            }
            return;
        }
        if (adChoicesContainer != null) {
            // The AdOptionsView is rebuilt for each ad and replaces whatever the container held
            // before.
            adOptionsView = new AdOptionsView(DetailSkinActivity.this, nativeAd, nativeAdLayout);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
        }

        // Create native UI using the ad metadata.
        inflateAd(nativeAd, nativeAdLayout);

        // The listener only logs which part was pressed on ACTION_DOWN; returning false lets the
        // SDK's own click handling go on.
        nativeAd.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    int id = view.getId();
                    if (id == R.id.native_ad_call_to_action) {
                        android.util.Log.d(TAG, "Call to action button clicked");

                    } else if (id == R.id.native_ad_media) {
                        android.util.Log.d(TAG, "Main image clicked");
                    } else {
                        android.util.Log.d(TAG, "Other ad component clicked");
                    }
                }
                return false;
            }
        });

    }

    /**
     * Fills the views inside adUnit with the ad's text and registers them with the SDK. adUnit is
     * the same nativeAdLayout passed from onAdLoaded, and registration below uses that field
     * directly.
     */
    private void inflateAd(NativeAd nativeAd, View adUnit) {

        android.util.Log.d(TAG, "Aspect ratio of ad: " + nativeAd.getAspectRatio());

        // Get the ad view
        MediaView nativeAdIcon = adUnit.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adUnit.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = adUnit.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adUnit.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdSocialContext = adUnit.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction = adUnit.findViewById(R.id.native_ad_call_to_action);
        nativeAdMedia = adUnit.findViewById(R.id.native_ad_media);
        nativeAdMedia.setListener(getMediaViewListener());

        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        sponsoredLabel.setText(R.string.sponsored);

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the icon, media and call-to-action views react to clicks; title and body are left
        // out of the list.
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdMedia);
        clickableViews.add(nativeAdCallToAction);

        // Registration ties impressions and clicks to the container, the media view and the icon.
        nativeAd.registerViewForInteraction( nativeAdLayout, nativeAdMedia, nativeAdIcon, clickableViews);

        // Each view is tagged with its ad component role for the SDK.
        NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON);
        NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
        NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY);
        NativeAdBase.NativeComponentTag.tagView(nativeAdSocialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
    }

    /**
     * Static and stateless: the listener only logs media events under TAG.
     */
    private static MediaViewListener getMediaViewListener() {
        return new MediaViewListener() {
            @Override
            public void onVolumeChange(MediaView mediaView, float volume) {
                android.util.Log.i(TAG, "MediaViewEvent: Volume " + volume);
            }

            @Override
            public void onPause(MediaView mediaView) {
                android.util.Log.i(TAG, "MediaViewEvent: Paused");
            }

            @Override
            public void onPlay(MediaView mediaView) {
                android.util.Log.i(TAG, "MediaViewEvent: Play");

            }

            @Override
            public void onFullscreenBackground(MediaView mediaView) {
                android.util.Log.i(TAG, "MediaViewEvent: FullscreenBackground");
            }

            @Override
            public void onFullscreenForeground(MediaView mediaView) {
                android.util.Log.i(TAG, "MediaViewEvent: FullscreenForeground");
            }

            @Override
            public void onExitFullscreen(MediaView mediaView) {
                android.util.Log.i(TAG, "MediaViewEvent: ExitFullscreen");

            }

            @Override
            public void onEnterFullscreen(MediaView mediaView) {
                android.util.Log.i(TAG, "MediaViewEvent: EnterFullscreen");
            }

            @Override
            public void onComplete(MediaView mediaView) {
                android.util.Log.i(TAG, "MediaViewEvent: Completed");
            }

        };
    }

    /**
     * Preloads the interstitial for the current mode so metuocok has one ready. Mode "4" loads in
     * applovinmrecload, mode "6" is initialized in onCreate, and mode "3" calls StartAppAd.showAd
     * in metuocok without a preload in this class.
     */
    public void readycok() {
        if (Pengaturan.PENGATURAN_IKLAN.equals("2"))
        {
            // Created with Pengaturan.FAN_INTER and loaded at once; metuocok loads it again after
            // each show.
            interstitialAdfb = new InterstitialAd(this, Pengaturan.FAN_INTER);
            interstitialAdfb.loadAd();
        }
        else if (Pengaturan.PENGATURAN_IKLAN.equals("1"))
        {
            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            mInterstitialAd.setAdUnitId(Pengaturan.ADMOB_INTER);
            mInterstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, GDPR.getBundleAd(this)).build());
        }
        else if (Pengaturan.PENGATURAN_IKLAN.equals("AF"))
        {
            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            mInterstitialAd.setAdUnitId(Pengaturan.ADMOB_INTER);
            mInterstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, GDPR.getBundleAd(this)).build());
        }
        else if (Pengaturan.PENGATURAN_IKLAN.equals("5")) //Regular Unity Ads
        {
            babe_unityads_int_load();
        }
    }

    /**
     * The counter lives in static Pengaturan fields, so it carries across activity instances. When
     * counter equals interval an interstitial is tried and counter resets to 1, otherwise it grows
     * by one. With interval 3 and counter 1, the first two calls move it to 2 and 3, and the third
     * call tries an ad.
     */
    public void metuocok() {
        if (Pengaturan.counter == Pengaturan.interval) {
            if (Pengaturan.PENGATURAN_IKLAN.equals("1"))
            {
                // If an ad is ready it is shown and another load starts right away; otherwise a
                // load starts so that a later turn may have one ready.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, GDPR.getBundleAd(this)).build());
                    // A new listener is set after each show; when the ad closes it starts another
                    // load with a plain request.
                    mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            AdRequest adRequest = new AdRequest.Builder().build();
                            mInterstitialAd.loadAd(adRequest);
                        }
                    });
                }
                else
                    {
                    mInterstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, GDPR.getBundleAd(this)).build());
                }
            }
            else if (Pengaturan.PENGATURAN_IKLAN.equals("AF"))
            {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, GDPR.getBundleAd(this)).build());
                    mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            AdRequest adRequest = new AdRequest.Builder().build();
                            mInterstitialAd.loadAd(adRequest);
                        }
                    });
                }
                else
                    {
                    mInterstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, GDPR.getBundleAd(this)).build());
                }
            }
            else if (Pengaturan.PENGATURAN_IKLAN.equals("2"))
            {
                // The ad is shown only when loaded, and in both cases a new load is started for
                // the next turn.
                if (interstitialAdfb != null && interstitialAdfb.isAdLoaded()) {
                    interstitialAdfb.show();
                    interstitialAdfb.loadAd();
                } else {
                    interstitialAdfb.loadAd();
                }
            }
            else if (Pengaturan.PENGATURAN_IKLAN.equals("3"))
            {
                // StartApp shows an interstitial directly through its static helper.
                StartAppAd.showAd(this);
            }
            else if (Pengaturan.PENGATURAN_IKLAN.equals("4"))
            {
                // This shows whatever ad the AppLovin load listener stored. That field stays null
                // until adReceived has run, and then no ad is shown.
                if (babeloadedAdAplovin != null) {
                    babeshowadsaplovin.showAndRender(babeloadedAdAplovin);
                }
            }
            else if (Pengaturan.PENGATURAN_IKLAN.equals("5")) //Regular Unity Ads
            {

            }
            else if (Pengaturan.PENGATURAN_IKLAN.equals("6")) //Appodeal Ads
            {
                showInterstitialAppodeal();
            }

            // The reset happens whichever mode ran, including modes where nothing was shown.
            Pengaturan.counter = 1;
        } else {
            Pengaturan.counter++;
        }

    }

    public void babe_unityads_int_load()
    {
    }

    /**
     * Called only in mode "4". Creates the interstitial dialog, loads the MREC banner view, and
     * asynchronously loads an interstitial into babeloadedAdAplovin.
     */
    public void applovinmrecload()
    {
        babeshowadsaplovin = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);

        AppLovinAdView babeadloadview = findViewById(R.id.mrec_applovin);
        babeadloadview.setVisibility(View.VISIBLE);
        babeadloadview.loadNextAd();

        AppLovinSdk.initializeSdk(this);
        AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                babeloadedAdAplovin = ad;

            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                // A failed interstitial load only shows a toast; babeloadedAdAplovin keeps
                // whatever value it had.
                Toast.makeText(getBaseContext(), "alert configuration", Toast.LENGTH_SHORT).show();
            }
        });
        /*App lovin*/
    }

//    Peringatan Download
    public void notifdonlotbabe() {
        // Uses the platform AlertDialog, not the AppCompat one in showInstallSuccess; No has a
        // null listener, so it just closes the dialog.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Download Skins")
                .setMessage("Are you sure you want to download? Remember you can Install Skin to MCPE after download complete!")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // saveFile both enqueues the download and registers onComplete; the
                        // download button is then disabled so this activity instance does not
                        // enqueue the same file again.
                        saveFile();
                        final Button tb_downloadskin = findViewById(R.id.tb_download);

                        Toast.makeText(getBaseContext(), "downloading.. ("+ AvatarAdapter.mFilteredList.get(position).getNama_skin() + ")", Toast.LENGTH_SHORT).show();
                        tb_downloadskin.setTextColor(getResources().getColor(R.color.disable_btn));
                        tb_downloadskin.setEnabled(false);

                    }
                }).setNegativeButton("No", null);
        android.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    /**
     * The install button is looked up by id when the broadcast arrives. onReceive runs on the main
     * thread for a receiver registered this way, so the button can be updated directly.
     */
    BroadcastReceiver onComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Button tb_installskin = findViewById(R.id.tb_install);
            tb_installskin.setTextColor(getResources().getColor(R.color.enable_btn));
            tb_installskin.setEnabled(true);
            unregisterReceiver(this);
        }
    };

    /**
     * Asks for confirmation first; Yes disables the how-to button and opens the guide through
     * view_howto.
     */
    public void see_howto() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_menu_help)
                .setTitle("Info Install Skin")
                .setMessage("Are you sure you want to check information how to Install Skin ?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Button tb_howtoskin = findViewById(R.id.tb_howtoins);
                        tb_howtoskin.setTextColor(getResources().getColor(R.color.disable_btn));
                        tb_howtoskin.setEnabled(false);
                        view_howto();
                    }
                }).setNegativeButton("No", null);
        android.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    private void view_howto(){
        // ACTION_VIEW on the URI from Pengaturan.INSTALL_SKIN lets the system pick a handler; if
        // no app can handle it, startActivity throws ActivityNotFoundException.
        Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse(Pengaturan.INSTALL_SKIN));

        startActivity(launch);
    }


    /* Appodeal Ads*/

    public void showInterstitialAppodeal() {
        // Shows an interstitial only when one is already loaded; otherwise the call does nothing.
        if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
            Appodeal.show(this, Appodeal.INTERSTITIAL);
        }
    }

    /**
     * Takes at most one of the cached native ads and rebuilds the ad view from it; when none is
     * available the layout is left as it was.
     */
    private void showNativeAppodeal() {
        List<com.appodeal.ads.NativeAd> avkanativeAds = Appodeal.getNativeAds(1);
        if (avkanativeAds.size() > 0) {

// Remove all previously inflated native ads
            ConstraintLayout ll = findViewById(R.id.nativeview);
            // Clearing first keeps repeated load callbacks from stacking several ad views in the
            // container.
            ll.removeAllViews();
            com.appodeal.ads.NativeAd nativeAd = avkanativeAds.get(0);
            // Inflated without a parent; it is attached to ll only at the end, after every view is
            // bound and registered.
            NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(this).inflate(R.layout.include_native_ads_appodeal, null, false);
            TextView titleView = nativeAdView.findViewById(R.id.tv_title);
            titleView.setText(nativeAd.getTitle());
            nativeAdView.setTitleView(titleView);
            TextView descriptionView = nativeAdView.findViewById(R.id.tv_description);
            descriptionView.setText(nativeAd.getDescription());
            nativeAdView.setDescriptionView(descriptionView);
            Button button = nativeAdView.findViewById(R.id.b_cta);
            button.setText(nativeAd.getCallToAction());
            nativeAdView.setCallToActionView(button);
            NativeMediaView nativeMediaView = nativeAdView.findViewById(R.id.appodeal_media_view_content);
            nativeAdView.setNativeMediaView(nativeMediaView);
            View providerView = nativeAd.getProviderView(this);
            if (providerView != null) {
                // A view can have only one parent, so the provider view is detached from any
                // previous container first; addView would otherwise throw IllegalStateException.
                if (providerView.getParent() != null && providerView.getParent() instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) providerView.getParent();
                    viewGroup.removeView(providerView);
                }
                FrameLayout providerViewContainer = nativeAdView.findViewById(R.id.provider_view);
                providerViewContainer.addView(providerView);
            }
            nativeAdView.setProviderView(providerView);
            RatingBar ratingBar = nativeAdView.findViewById(R.id.rb_rating);
            // The rating bar and age text are made visible only when the ad supplies them; the 0.1
            // step lets a fractional rating such as 4.3 show exactly.
            if (nativeAd.getRating() > 0) {
                ratingBar.setRating(nativeAd.getRating());
                ratingBar.setStepSize(0.1f);
                ratingBar.setVisibility(View.VISIBLE);
            }
            nativeAdView.setRatingView(ratingBar);
            TextView ageRestrictionView = nativeAdView.findViewById(R.id.tv_age_restriction);
            if (nativeAd.getAgeRestrictions() != null) {
                ageRestrictionView.setText(nativeAd.getAgeRestrictions());
                ageRestrictionView.setVisibility(View.VISIBLE);
            }

// Register native ad view in native ad object
            nativeAdView.registerView(nativeAd);
            nativeAdView.setVisibility(View.VISIBLE);

// Populate layout with data
            ll.addView(nativeAdView);
        }
    }

    /* Appodeal Ads*/

    @Override
    public void onAdClicked(Ad ad) {
    }

    /**
     * These listener callbacks are required by NativeAdListener; errors, impressions and media
     * downloads are accepted and ignored.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

}
