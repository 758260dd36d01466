/*
 * Shows a list of addons as rows of name and image, opens a detail screen when a row is tapped,
 * and mixes interstitial and native ads from one of several ad SDKs into the list, picked by the
 * string Pengaturan.PENGATURAN_IKLAN. Clicks bump a shared counter in Pengaturan, and when it
 * reaches Pengaturan.interval, the interstitial that the ViewHolder constructor preloaded into
 * adapter fields is shown. onBindViewHolder decides which rows carry a native ad and calls
 * bindNativeAdView, whose asynchronous callbacks (AdMob listeners, the adapter's own Facebook
 * onAdLoaded, a global Appodeal callback) later draw into the row that asked. getFilter narrows
 * the static mFilteredList, which drives the row count and the index passed to the detail screen.
 */
package com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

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
import com.data.babelibs.nData;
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
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.R;
import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.config.GDPR;
import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.config.Pengaturan;
import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.model.Addons;
import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.ui.DetailAddonActivity;
import com.squareup.picasso.Picasso;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The adapter is itself the Facebook NativeAdListener, so every Facebook native row reports to the
 * same onAdLoaded and the ad-to-layout map below is what routes each ad back to its row.
 */
public class AddonsAdapter extends RecyclerView.Adapter implements NativeAdListener {
    /**
     * Static, so every adapter instance and any other code using these fields share one source
     * list and one filtered list; the last constructed adapter wins.
     */
    public static List<Addons> webLists;
    /**
     * Holds the rows currently shown; it starts as the same object as webLists and is replaced
     * only by publishResults.
     */
    public static ArrayList<Addons> mFilteredList;
    protected static final String TAG = AddonsAdapter.class.getSimpleName();
    /**
     * Cast to Activity by the AdMob, Facebook and Appodeal paths, so in those modes the adapter
     * must be built with an Activity context.
     */
    public Context Bcontext;
    /**
     * AppLovin interstitial dialog and the last interstitial it received; both are rewritten by
     * each ViewHolder creation and each AppLovin ad row bind.
     */
    private AppLovinInterstitialAdDialog babeshowadsaplovin;
    AppLovinAd babeloadedAdAplovin;
    private final String unityGameID = Pengaturan.BABE_UNITYADS;
    private final String Unity_INTER = Pengaturan.BABE_IDPLACEMENT_INT_UNITY;
    /**
     * AdMob interstitial shared by all rows; in modes "1" and "AF" every new ViewHolder replaces
     * it with a freshly loading instance.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Facebook native ad and layout of the latest bind or callback; onAdLoaded resets both to the
     * row being drawn before inflateAd reads them.
     */
    private NativeAd nativeAd;
    private NativeAdLayout nativeAdLayout;
    private InterstitialAd interstitialAdfb;
    private TextView nativeAdStatus;
    private AdOptionsView adOptionsView;
    private LinearLayout adChoicesContainer;
    private MediaView nativeAdMedia;
    /** Each Facebook native ad with the layout of the row that requested it. */
    private final Map<Ad, NativeAdLayout> fanLayouts = new HashMap<>();
    /** The Appodeal ad rows still waiting for an ad, first bound first. */
    private final List<ViewHolder> appodealRows = new ArrayList<>();
    private int originalScreenOrientationFlag;
    /**
     * The list must be an ArrayList, since it is cast to one here and again in the filter; another
     * List type fails with ClassCastException.
     */
    public AddonsAdapter(List<Addons> webLists, Context context) {
        this.webLists = webLists;
        this.mFilteredList = (ArrayList<Addons>) webLists;
        this.Bcontext = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout, which holds the addon views plus one container per
        // ad SDK; binding only toggles which container is visible.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.addon_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final AddonsAdapter.ViewHolder viewHolder = (AddonsAdapter.ViewHolder) holder;
        if (holder instanceof ViewHolder) {
            // position indexes mFilteredList, so under an active filter it counts rows of the
            // filtered list, not of webLists.
            final Addons addons = mFilteredList.get(position);
            viewHolder.txt_nama.setText(addons.getNama_add());
            Picasso.get().load(addons.getView_add()).into(viewHolder.img_view);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent i = new Intent(Bcontext, DetailAddonActivity.class);
                    // The extra carries that same filtered-list index, captured when the row was
                    // bound.
                    i.putExtra("position", position);
                    Bcontext.startActivity(i);

                    // Interstitial pacing: with interval 3 and counter at 1, the first two clicks
                    // raise counter to 2 and 3, and the third click takes this branch and shows an
                    // ad, so an ad follows every third click.
                    if (Pengaturan.counter == Pengaturan.interval) {

                        if (Pengaturan.PENGATURAN_IKLAN.equals("1")) {

                            // When an ad is ready it is shown and a new load starts at once; the
                            // listener set afterwards also requests a fresh ad once the shown one
                            // closes.
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                                mInterstitialAd.setAdListener(new AdListener() {
                                    public void onAdClosed() {
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // No ad ready: this click shows nothing and only starts a load, so
                                // a later qualifying click may find one.
                                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                            }
                        } else if (Pengaturan.PENGATURAN_IKLAN.equals("AF")) {

                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                                mInterstitialAd.setAdListener(new AdListener() {
                                    public void onAdClosed() {
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                            }
                        } else if (Pengaturan.PENGATURAN_IKLAN.equals("2")) {

                            // Facebook path: show the loaded interstitial and immediately request
                            // the next one.
                            if (interstitialAdfb != null && interstitialAdfb.isAdLoaded()) {

                                interstitialAdfb.show();
                                interstitialAdfb.loadAd();
                            } else {
                                interstitialAdfb.loadAd();
                            }
                        } else if (Pengaturan.PENGATURAN_IKLAN.equals("3")) {
                            // StartApp shows on demand here; nothing is preloaded for it in this
                            // adapter.
                            StartAppAd.showAd(Bcontext);
                         } else if (Pengaturan.PENGATURAN_IKLAN.equals("4")) {
                            // babeloadedAdAplovin stays null until adReceived fires. A click
                            // before then shows no ad.
                            if (babeloadedAdAplovin != null) {
                                babeshowadsaplovin.showAndRender(babeloadedAdAplovin);
                            }
                        } else if (Pengaturan.PENGATURAN_IKLAN.equals("5")) {
                        } else  if (Pengaturan.PENGATURAN_IKLAN.equals("6")) {
                            // Shows only if Appodeal already has an interstitial cached; otherwise
                            // the click passes with no ad.
                            showInterstitialAppodeal();
                        }
                        // Reset to 1, not 0, so the next ad again needs interval clicks; the reset
                        // happens even when no ad was actually shown.
                        Pengaturan.counter = 1;
                    } else {
                        Pengaturan.counter++;
                    }
                }
            });

                // A row carries a native ad when its adapter position modulo
                // NATIVE_AD_LIST_INTERVAL_ADDON is 1: with an interval of 5 that is positions 1,
                // 6, 11 and so on. With an interval of 1 the remainder is always 0, so no row gets
                // one.
                if (Pengaturan.PENGATURAN_IKLAN.equals("1")) {
                    if (holder.getAdapterPosition() % nData.NATIVE_AD_LIST_INTERVAL_ADDON == 1) {
                        viewHolder.bindNativeAdView();
                        viewHolder.admbnative_template.setVisibility(View.VISIBLE);
                    } else {
                        // Recycled holders may have shown an ad before, so non-ad rows must hide
                        // the container explicitly.
                        viewHolder.admbnative_template.setVisibility(View.GONE);
                    }
                }
                if (Pengaturan.PENGATURAN_IKLAN.equals("AF")) {
                    if (holder.getAdapterPosition() % nData.NATIVE_AD_LIST_INTERVAL_ADDON == 1) {
                        viewHolder.bindNativeAdView();
                        viewHolder.admbnative_template.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.admbnative_template.setVisibility(View.GONE);
                    }
                }
                if (Pengaturan.PENGATURAN_IKLAN.equals("2")) {
                    if (holder.getAdapterPosition() % nData.NATIVE_AD_LIST_INTERVAL_ADDON == 1) {
                        viewHolder.bindNativeAdView();
                        viewHolder.cdFan.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.cdFan.setVisibility(View.GONE);

                    }
                }
                if (Pengaturan.PENGATURAN_IKLAN.equals("4")) {
                    if (holder.getAdapterPosition() % nData.NATIVE_AD_LIST_INTERVAL_ADDON == 1) {
                        viewHolder.bindNativeAdView();
                        viewHolder.Laymrecapplovin.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.Laymrecapplovin.setVisibility(View.GONE);
                    }
                }
                if (Pengaturan.PENGATURAN_IKLAN.equals("6")) {
                    if (holder.getAdapterPosition() % nData.NATIVE_AD_LIST_INTERVAL_ADDON == 1) {
                        viewHolder.bindNativeAdView();
                        viewHolder.cdappodeal.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.cdappodeal.setVisibility(View.GONE);
                    }
                }

        }

    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so the row count follows the current search.
        return mFilteredList.size();
    }

    /**
     * Holds the views of one row. Its constructor also sets up the adapter-wide interstitial for
     * the chosen SDK, so each newly created holder replaces the interstitial objects that earlier
     * holders made.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_nama;
        public ImageView img_view;
        TemplateView admbnative_template;
        public LinearLayout linearLayout;
        RelativeLayout Laymrecapplovin;
        AppLovinAdView iklanaplovin;
        CardView cdFan;
        CardView cdappodeal;
        ConstraintLayout Layntvappodeal;
        public ViewHolder(View view) {
            super(view);
            txt_nama = view.findViewById(R.id.username);
            img_view = view.findViewById(R.id.imageView);
            linearLayout = view.findViewById(R.id.linearLayout);
            admbnative_template = view.findViewById(R.id.native_template);
            cdFan = view.findViewById(R.id.cd_fan);
            Laymrecapplovin = view.findViewById(R.id.lay_mrec_applovin);
            iklanaplovin = view.findViewById(R.id.mrec_applovin);
            cdappodeal = view.findViewById(R.id.cv_nativeviewappodeal);
            Layntvappodeal = view.findViewById(R.id.nativeview);
            // Only one of these branches runs per holder, chosen by the same mode string the click
            // handler checks.
            if (Pengaturan.PENGATURAN_IKLAN.equals("2")) {
                interstitialAdfb = new InterstitialAd(Bcontext, Pengaturan.FAN_INTER);
                interstitialAdfb.loadAd();
            } else  if (Pengaturan.PENGATURAN_IKLAN.equals("1")) {
                mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(Bcontext);
                mInterstitialAd.setAdUnitId(Pengaturan.ADMOB_INTER);
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            } else  if (Pengaturan.PENGATURAN_IKLAN.equals("AF")) {
                mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(Bcontext);
                mInterstitialAd.setAdUnitId(Pengaturan.ADMOB_INTER);
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            } else if(Pengaturan.PENGATURAN_IKLAN.equals("4")){
                // Creates the AppLovin dialog, initializes the SDK and preloads one interstitial;
                // the ad lands in babeloadedAdAplovin only when adReceived fires.
                babeshowadsaplovin = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(Bcontext), Bcontext);
                AppLovinSdk.initializeSdk(Bcontext);
                AppLovinSdk.getInstance(Bcontext).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd ad) {
                        babeloadedAdAplovin = ad;
                    }

                    @Override
                    public void failedToReceiveAd(int errorCode) {
                        // On failure the stored ad keeps its previous value, null if no load ever
                        // succeeded, so clicks show nothing until a later load works.
                        Toast.makeText(Bcontext, "alert configuration", Toast.LENGTH_SHORT).show();
                    }
                });
            } else if (Pengaturan.PENGATURAN_IKLAN.equals("5")) {
                babe_unityads_int_load();
            } else if (Pengaturan.PENGATURAN_IKLAN.equals("6")) {
                // parseBoolean yields true only for the text "true" in any letter case; any other
                // setting, null included, turns testing off.
                Appodeal.setTesting(Boolean.parseBoolean(Pengaturan.BABE_TEST_APPODEAL));
                Appodeal.setLogLevel(com.appodeal.ads.utils.Log.LogLevel.verbose);
                Appodeal.initialize((Activity)Bcontext, Pengaturan.BABE_ID_APPODEAL, 707, true);
            }
        }
        /**
         * Starts a native ad request for this row in the current mode. Results arrive
         * asynchronously, possibly after the holder has been recycled to another position, which
         * the callbacks below account for.
         */
        void bindNativeAdView() {
            if (Pengaturan.PENGATURAN_IKLAN.equals("1")) {
                // Requests up to two native ads with the extras bundle from GDPR.getBundleAd; each
                // ad that loads replaces the one in this row's template.
                new AdLoader.Builder(Bcontext, Pengaturan.ADMOB_NATIVE)
                        .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                            @Override
                            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                                NativeTemplateStyle styles = new
                                        NativeTemplateStyle.Builder().build();

                                // Applies the template's default style before handing it the ad.
                                admbnative_template.setStyles(styles);
                                admbnative_template.setNativeAd(unifiedNativeAd);

                            }

                        })
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                // Rechecks the holder's current position at load time; a holder
                                // removed from the list reports -1, and -1 modulo a positive
                                // interval is -1 in Java, so the ad stays hidden.
                                if (getAdapterPosition() % nData.NATIVE_AD_LIST_INTERVAL_ADDON == 1) {
                                    admbnative_template.setVisibility(View.VISIBLE);
                                } else {
                                    admbnative_template.setVisibility(View.GONE);
                                }
                            }
                                                   @Override
                                                   public void onAdFailedToLoad(int i) {
                                                       // A failed load hides the template so the row shows
                                                       // no empty ad frame.
                                                       admbnative_template.setVisibility(View.GONE);
                                                   }
                                               })
                        .build()
                        .loadAds(new AdRequest.Builder()
                                .addNetworkExtrasBundle(AdMobAdapter.class, GDPR.getBundleAd((Activity)(Bcontext)))
                                .build(), 2);
            }
            // Same AdMob native request as mode "1", kept as a separate branch for the "AF" mode.
            if (Pengaturan.PENGATURAN_IKLAN.equals("AF")) {
                new AdLoader.Builder(Bcontext, Pengaturan.ADMOB_NATIVE)
                        .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                            @Override
                            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                                NativeTemplateStyle styles = new
                                        NativeTemplateStyle.Builder().build();

                                admbnative_template.setStyles(styles);
                                admbnative_template.setNativeAd(unifiedNativeAd);

                            }

                        })
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                if (getAdapterPosition() % nData.NATIVE_AD_LIST_INTERVAL_ADDON == 1) {
                                    admbnative_template.setVisibility(View.VISIBLE);
                                } else {
                                    admbnative_template.setVisibility(View.GONE);
                                }
                            }
                            @Override
                            public void onAdFailedToLoad(int i) {
                                admbnative_template.setVisibility(View.GONE);
                            }
                        })
                        .build()
                        .loadAds(new AdRequest.Builder()
                                .addNetworkExtrasBundle(AdMobAdapter.class, GDPR.getBundleAd((Activity)(Bcontext)))
                                .build(), 2);
            }
            if (Pengaturan.PENGATURAN_IKLAN.equals("2")) {
                cdFan.setVisibility(View.VISIBLE);
                // The ad is kept with this row's layout in fanLayouts, so that each row that
                // loads an ad shows its own. A rebound row drops its earlier request.
                nativeAdLayout = itemView.findViewById(R.id.native_ad_container);
                // Each bind makes a new NativeAd; the old one for this row is no longer reachable
                // through fanLayouts.
                nativeAd = new NativeAd((Activity)(Bcontext), Pengaturan.FAN_NATIVE);
                // values().remove drops the first entry whose value is this layout; since every
                // put follows such a remove, the map never holds more than one entry per row
                // layout.
                fanLayouts.values().remove(nativeAdLayout);
                fanLayouts.put(nativeAd, nativeAdLayout);
                // The load reports to the adapter's onAdLoaded, which draws the ad into the
                // layout of the row that requested it, with that layout's AdChoices container.
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(AddonsAdapter.this).build());
            }
            if (Pengaturan.PENGATURAN_IKLAN.equals("4")) {
                // Each bind of an AppLovin ad row makes a new dialog and preloads another
                // interstitial, replacing babeloadedAdAplovin when it arrives, while the row's
                // MREC view loads its own ad.
                babeshowadsaplovin = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(Bcontext), Bcontext);
                AppLovinAdView mrecView = itemView.findViewById(R.id.mrec_applovin);
                mrecView.setVisibility(View.VISIBLE);
                mrecView.loadNextAd();
                AppLovinSdk.initializeSdk(Bcontext);
                AppLovinSdk.getInstance(Bcontext).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd ad) {
                        babeloadedAdAplovin = ad;
                    }

                    @Override
                    public void failedToReceiveAd(int errorCode) {
                        Toast.makeText(Bcontext, "alert configuration", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            if (Pengaturan.PENGATURAN_IKLAN.equals("6")) {
                CardView cv_nativeviewAppodeal = itemView.findViewById(R.id.cv_nativeviewappodeal);
                cv_nativeviewAppodeal.setVisibility(View.VISIBLE);
                // Auto-caching is off, so native ads only come from the explicit cache call at the
                // end of this branch.
                Appodeal.setAutoCache(Appodeal.NATIVE, false);
                Appodeal.setTesting(Boolean.parseBoolean(Pengaturan.BABE_TEST_APPODEAL));
                Appodeal.setLogLevel(com.appodeal.ads.utils.Log.LogLevel.verbose);
                // Initializes Appodeal for native, rewarded video, banner and interstitial ad
                // types, while the constructor's call passes its own value instead of combined
                // flags.
                Appodeal.initialize((Activity)Bcontext, Pengaturan.BABE_ID_APPODEAL, Appodeal.NATIVE | Appodeal.REWARDED_VIDEO | Appodeal.BANNER | Appodeal.INTERSTITIAL, true);
                // Appodeal allows one global native callback, so each bind replaces the previous
                // one. The rows wait in appodealRows, and each loaded ad goes to the row that has
                // waited longest.
                if (!appodealRows.contains(this)) {
                    appodealRows.add(this);
                }
                Appodeal.setNativeCallbacks(new NativeCallbacks() {
                    @Override
                    public void onNativeLoaded() {
                        // No row is waiting, so a loaded ad stays in Appodeal's cache for a later
                        // bind.
                        if (appodealRows.isEmpty()) {
                            return;
                        }
                        // Takes at most one cached ad for the first waiting row, then goes on with
                        // the next row. If the cache is empty, the rows are left unchanged.
                        List<com.appodeal.ads.NativeAd> nativeAds = Appodeal.getNativeAds(1);
                        if (nativeAds.size() > 0) {
                            // remove(0) takes the longest-waiting row out of the queue, so it
                            // receives exactly this one ad.
                            ConstraintLayout rowLayntvappodeal = appodealRows.remove(0).Layntvappodeal;
                            // Clears any ad view this row showed before, since the row layout is
                            // reused across binds.
                            rowLayntvappodeal.removeAllViews();

                            com.appodeal.ads.NativeAd nativeAd = nativeAds.get(0);
                            // Inflated without a parent; it is attached to the row only after all
                            // fields are filled and registered.
                            NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(Bcontext).inflate(R.layout.include_native_ads_appodeal, null, false);

                            TextView titleView = nativeAdView.findViewById(R.id.tv_title);
                            titleView.setText(nativeAd.getTitle());
                            nativeAdView.setTitleView(titleView);

                            TextView descriptionView = nativeAdView.findViewById(R.id.tv_description);
                            descriptionView.setText(nativeAd.getDescription());
                            nativeAdView.setDescriptionView(descriptionView);

                            Button cta = nativeAdView.findViewById(R.id.b_cta);
                            cta.setText(nativeAd.getCallToAction());
                            nativeAdView.setCallToActionView(cta);

                            NativeMediaView nativeMediaView = nativeAdView.findViewById(R.id.appodeal_media_view_content);
                            nativeAdView.setNativeMediaView(nativeMediaView);

                            View providerView = nativeAd.getProviderView(Bcontext);
                            if (providerView != null) {
                                // An Android view can have only one parent, and addView on a view
                                // that still has one throws, so the provider view is detached
                                // first.
                                if (providerView.getParent() != null && providerView.getParent() instanceof ViewGroup) {
                                    ViewGroup viewGroup = (ViewGroup) providerView.getParent();
                                    viewGroup.removeView(providerView);
                                }
                                FrameLayout providerViewContainer = nativeAdView.findViewById(R.id.provider_view);
                                providerViewContainer.addView(providerView);
                            }
                            // Passed even when null, so the ad view's provider slot matches what
                            // this ad supplies.
                            nativeAdView.setProviderView(providerView);

                            RatingBar ratingBar = nativeAdView.findViewById(R.id.rb_rating);
                            // Only a positive rating is shown; a step of 0.1 lets a value such as
                            // 4.3 draw as 4.3 stars instead of being rounded to a half star.
                            if (nativeAd.getRating() > 0) {
                                ratingBar.setRating(nativeAd.getRating());
                                ratingBar.setStepSize(0.1f);
                                ratingBar.setVisibility(View.VISIBLE);
                            }
                            nativeAdView.setRatingView(ratingBar);

                            TextView ageRestrictionView = nativeAdView.findViewById(R.id.tv_age_restriction);
                            // The age label stays in its layout state unless the ad supplies a
                            // restriction text.
                            if (nativeAd.getAgeRestrictions() != null) {
                                ageRestrictionView.setText(nativeAd.getAgeRestrictions());
                                ageRestrictionView.setVisibility(View.VISIBLE);
                            }

                            // Links the ad to the filled view before the view is attached to the
                            // row.
                            nativeAdView.registerView(nativeAd);
                            nativeAdView.setVisibility(View.VISIBLE);

                            rowLayntvappodeal.addView(nativeAdView);
                            // Serves the next waiting row from the cache. Each pass removes one
                            // row from appodealRows, so the recursion stops after at most as many
                            // calls as rows were waiting, or sooner when the cache runs dry.
                            onNativeLoaded();
                        }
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
                // Asks Appodeal to cache three native ads; each arriving load triggers the current
                // callback, which feeds waiting rows in order.
                Appodeal.cache((Activity)Bcontext, Appodeal.NATIVE, 3);
            }
        }
    }
    public void babe_unityads_int_load() {
    }
    /**
     * Appodeal interstitial shown only when already cached; there is no load request here,
     * Appodeal's own initialization handles that.
     */
    public void showInterstitialAppodeal() {
        if(Appodeal.isLoaded(Appodeal.INTERSTITIAL)){
            Appodeal.show((Activity)Bcontext, Appodeal.INTERSTITIAL);
        }
    }
    /**
     * Facebook native ad callback. The ad is drawn into the row that requested it; an ad that is
     * not its row's latest request is ignored.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        // A missing entry means the ad is not its row's latest request, so it is dropped without
        // touching any view.
        nativeAdLayout = fanLayouts.get(ad);
        if (nativeAdLayout == null) {
            return;
        }
        // inflateAd reads the nativeAdLayout field, so both fields must point at this row before
        // it is called.
        nativeAd = (NativeAd) ad;
        adChoicesContainer = nativeAdLayout.findViewById(R.id.ad_choices_container);
        // Clears any earlier view registration of this ad before it is registered again in
        // inflateAd.
        nativeAd.unregisterView();
        if (nativeAdStatus != null) {
            nativeAdStatus.setText("");
        }
        // An ad that is not loaded or has been invalidated is not drawn; the row keeps whatever it
        // showed before.
        if (!nativeAd.isAdLoaded() || nativeAd.isAdInvalidated()) {
            if (nativeAdStatus != null) {
                nativeAdStatus.setText("Ad is not loaded or invalidated.");
            }
            return;
        }
        // The AdChoices view is inserted at index 0 of the row's container, after removing the one
        // from a previous ad.
        if (adChoicesContainer != null) {
            adOptionsView = new AdOptionsView((Activity)Bcontext, nativeAd, nativeAdLayout);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
        }
        inflateAd(nativeAd, nativeAdLayout);

        // Only logs which part of the ad was pressed on ACTION_DOWN; returning false leaves the
        // touch to the SDK's own click handling.
        nativeAd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        int viewId = view.getId();
                        if (viewId == R.id.native_ad_call_to_action) {
                            Log.d(TAG, "Call to action button clicked");
                        } else if (viewId == R.id.native_ad_media) {
                            Log.d(TAG, "Main image clicked");
                        } else {
                            Log.d(TAG, "Other ad component clicked");
                        }
                }
                return false;
            }
        });
    }
    /**
     * Fills the Facebook row layout from the ad's text fields, registers it for interaction and
     * tags each part with its component role.
     */
    private void inflateAd(NativeAd nativeAd, View view) {
        Log.d(TAG, "Aspect ratio of ad: " + nativeAd.getAspectRatio());
        MediaView nativeAdIconView = view.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = view.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = view.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = view.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdSocialContext = view.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction = view.findViewById(R.id.native_ad_call_to_action);
        nativeAdMedia = view.findViewById(R.id.native_ad_media);
        nativeAdMedia.setListener(getMediaViewListener());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row layout does not shift
        // for ads without a call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        sponsoredLabel.setText(R.string.sponsored);
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdIconView);
        clickableViews.add(nativeAdMedia);
        clickableViews.add(nativeAdCallToAction);
        // Only the icon, media and call-to-action views are registered as clickable; title, body
        // and labels are not.
        nativeAd.registerViewForInteraction(
                nativeAdLayout,
                nativeAdMedia,
                nativeAdIconView,
                clickableViews);
        // Tags each view with its ad component type so the SDK can tell which part of the ad a
        // view shows.
        NativeAdBase.NativeComponentTag.tagView(nativeAdIconView, NativeAdBase.NativeComponentTag.AD_ICON);
        NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
        NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY);
        NativeAdBase.NativeComponentTag.tagView(nativeAdSocialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
    }
    /**
     * Returns a new listener each call that only logs media playback and fullscreen events.
     */
    private static MediaViewListener getMediaViewListener() {
        return new MediaViewListener() {
            @Override
            public void onVolumeChange(MediaView mediaView, float volume) {
                Log.i(TAG, "MediaViewEvent: Volume " + volume);
            }
            @Override
            public void onPause(MediaView mediaView) {
                Log.i(TAG, "MediaViewEvent: Paused");
            }
            @Override
            public void onPlay(MediaView mediaView) {
                Log.i(TAG, "MediaViewEvent: Play");
            }
            @Override
            public void onFullscreenBackground(MediaView mediaView) {
                Log.i(TAG, "MediaViewEvent: FullscreenBackground");
            }
            @Override
            public void onFullscreenForeground(MediaView mediaView) {
                Log.i(TAG, "MediaViewEvent: FullscreenForeground");
            }
            @Override
            public void onExitFullscreen(MediaView mediaView) {
                Log.i(TAG, "MediaViewEvent: ExitFullscreen");
            }
            @Override
            public void onEnterFullscreen(MediaView mediaView) {
                Log.i(TAG, "MediaViewEvent: EnterFullscreen");
            }
            @Override
            public void onComplete(MediaView mediaView) {
                Log.i(TAG, "MediaViewEvent: Completed");
            }
        };
    }
    /**
     * Facebook load errors are ignored, so a failed row keeps cdFan visible with whatever it last
     * drew.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }
    @Override
    public void onLoggingImpression(Ad ad) {
    }
    @Override
    public void onAdClicked(Ad ad) {
    }
    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    /**
     * Returns a filter that narrows mFilteredList by addon name and redraws all rows.
     */
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // This runs on the filter's own thread, so mFilteredList, which the rows are drawn
                // from, is only replaced in publishResults on the UI thread.
                ArrayList<Addons> filteredList;
                // An empty query restores the full list by returning webLists itself, so
                // mFilteredList again becomes the same object as webLists.
                if (charString.isEmpty()) {
                    filteredList = (ArrayList<Addons>) webLists;
                } else {
                    filteredList = new ArrayList<>();
                    for (Addons addons : webLists) {
                        // Case-insensitive substring match on the addon name: the query "tit"
                        // keeps an addon named "Attack of Titan" because "attack of titan"
                        // contains "tit".
                        if (addons.getNama_add().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(addons);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Swapping the list and calling notifyDataSetChanged on the UI thread keeps
                // getItemCount and onBindViewHolder in step with the new rows.
                mFilteredList = (ArrayList<Addons>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
