/*
 * Loads ads for this screen from the first entry of Splash_Screen.adSettings at creation. For each
 * slot (banner, native and interstitial), the setting chooses an AdMob or a MoPub ad by an exact
 * match on "admob" or "mopub"; any other value leaves that slot empty. The interstitial is kept in
 * a field so that start can show it later, and closing either kind opens GuideActivity. When the
 * settings are null or empty, nothing loads and the buttons just navigate.
 */
package com.lanvetra.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvetra.MyAdsManager;
import com.lanvetra.R;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

public class MainFeturesActivity extends AppCompatActivity {
    /**
     * Null until loadadmobinter runs, so start checks for null before it calls isLoaded.
     */
    InterstitialAd mInterstitialAd;
    AdView adView1;
    RelativeLayout adContainerView;
    /**
     * Needs mInterstitialAd to be set first. It is called right after that field is created and
     * again from onAdClosed, so a fresh ad is loading after each show.
     */
    private void requestNewInterstitial() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Set only by loadFullScreen, so it stays null when the MoPub interstitial was not chosen.
     */
    MoPubInterstitial moPubInterstitial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_fetures);

        // Only index 0 of the list is ever read, and the banner, native and interstitial slots are
        // each chosen on their own.
        if ((Splash_Screen.adSettings != null) && (Splash_Screen.adSettings.size() > 0)) {

            if (Splash_Screen.adSettings.get(0).check_ad_banner.equals("admob")) {
                loadAdptiveBanner();
            } else if (Splash_Screen.adSettings.get(0).check_ad_banner.equals("mopub")) {
                RelativeLayout bannerContainer = findViewById(R.id.relativeBanner);
                MyAdsManager.Load_Mopub_Banner(this,bannerContainer);
            }

            if (Splash_Screen.adSettings.get(0).check_ad_native.equals("admob")) {
                admobnative();
            } else if (Splash_Screen.adSettings.get(0).check_ad_native.equals("mopub")) {
                LinearLayout mopubnativeads = findViewById(R.id.native_container);
                MyAdsManager.Load_Mopub_Native(this, mopubnativeads);
            }

            if (Splash_Screen.adSettings.get(0).check_ad_inter.equals("admob")) {
                loadadmobinter();
            } else if (Splash_Screen.adSettings.get(0).check_ad_inter.equals("mopub")) {
                loadFullScreen();
            }
        }
    }

    public void loadFullScreen() {

        // Initializes the MoPub SDK on first use with the same MOPUB_FULLSCREEN id that the
        // interstitial below uses. The load call does not wait for initialization to finish.
        if (!MoPub.isSdkInitialized()) {
            initMopubSdk(this);
        }

        moPubInterstitial = new MoPubInterstitial(this, Splash_Screen.adSettings.get(0).MOPUB_FULLSCREEN);
        moPubInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener(){

            @Override
            public void onInterstitialLoaded(MoPubInterstitial moPubInterstitial) {

            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial moPubInterstitial, MoPubErrorCode moPubErrorCode) {

            }

            @Override
            public void onInterstitialShown(MoPubInterstitial moPubInterstitial) {
            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial moPubInterstitial) {
            }

            // Dismissal is the only callback that acts: it moves on to GuideActivity, just as
            // start does when no ad is ready.
            @Override
            public void onInterstitialDismissed(MoPubInterstitial moPubInterstitial) {

            Intent intent = new Intent(MainFeturesActivity.this, GuideActivity.class);
            startActivity(intent);
            }
        });
        moPubInterstitial.load();


    }

    /**
     * Static and reads adSettings.get(0), so it needs a non-empty settings list or it throws.
     */
    public static void initMopubSdk(Context con) {

        MoPub.initializeSdk(con, new SdkConfiguration.Builder(Splash_Screen.adSettings.get(0).MOPUB_FULLSCREEN).build(), initSdkListener());
    }

    private static SdkInitializationListener initSdkListener() {
        return new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
            }
        };
    }

    public static void initFb(Context con) {
        AudienceNetworkAds.initialize(con);
    }

    public void loadadmobinter() {
        // Any exception here is ignored. start then finds the field null or the ad not loaded and
        // simply navigates.
        try {
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(Splash_Screen.adSettings.get(0).admob_interid);
            mInterstitialAd.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {
                }

                // Navigates first and then requests a new ad, so a later tap on start can show one
                // again.
                @Override
                public void onAdClosed() {

                    Intent start = new Intent(MainFeturesActivity.this, GuideActivity.class);
                    startActivity(start);
                    requestNewInterstitial();
                }

            });
            requestNewInterstitial();
        } catch (Exception e) {
        }
    }

    private void loadAdptiveBanner() {

        // The completion callback does nothing, and the banner is built and loaded straight after
        // this call without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adContainerView = findViewById(R.id.admobbanner_container);

        adView1 = new AdView(this);
        adView1.setAdUnitId(Splash_Screen.adSettings.get(0).admob_bannrid);
        // The view is attached to R.id.admobbanner_container before loading. Its size is set from
        // getAdSize before loadAd, because the size must be known when the request is made.
        adContainerView.addView(adView1);

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        AdSize adSize = getAdSize();
        adView1.setAdSize(adSize);

        adView1.loadAd(adRequest);
    }

    private AdSize getAdSize() {

        // Reads the full display width in pixels for the adaptive banner size.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp, since the adaptive size is given in dp. For example, 1080 px at a
        // density of 2.75 gives 392.7, which truncates to 392 dp.
        int adWidth = (int) (widthPixels / density);

        // Returns an anchored adaptive banner for the current orientation at that width. The
        // height is chosen by the library.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    public void admobnative() {
        try {
            AdLoader adLoader = new AdLoader.Builder(this, Splash_Screen.adSettings.get(0).admob_nativeid)
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            // The template view becomes visible only once an ad has arrived, so a
                            // failed load leaves it as the layout defines it.
                            TemplateView template = findViewById(R.id.admobsmallnative);
                            template.setVisibility(View.VISIBLE);
                            template.setNativeAd(unifiedNativeAd);
                        }
                    })
                    .build();
            // A plain request with no test device, unlike the banner and interstitial requests.
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
        }
    }

    /**
     * Bound to a view tap. In every branch the user ends up in GuideActivity, either directly or
     * through the ad's close callback.
     */
    public void start(View view) {
        // Which interstitial to show is chosen by check_ad_teaminter, not by check_ad_inter, which
        // chose the one loaded in onCreate. If the two differ, the ad is never ready and the tap
        // goes straight to GuideActivity, as with any other value or no settings.
        String team = Splash_Screen.adSettings == null || Splash_Screen.adSettings.isEmpty() ? "" : Splash_Screen.adSettings.get(0).check_ad_teaminter;
        if (team.equals("admob")) {
            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                Intent intent = new Intent(MainFeturesActivity.this, GuideActivity.class);
                startActivity(intent);
            }
        } else if (team.equals("mopub")) {
            if (moPubInterstitial != null && moPubInterstitial.isReady()) {
                moPubInterstitial.show();
            } else {
                Intent intent = new Intent(MainFeturesActivity.this, GuideActivity.class);
                startActivity(intent);
            }
        } else {
            startActivity(new Intent(MainFeturesActivity.this, GuideActivity.class));
        }
    }

    /**
     * Opens MoreAppActivity directly, with no ad shown.
     */
    public void qureka(View view) {
        Intent start = new Intent(MainFeturesActivity.this, MoreAppActivity.class);
       startActivity(start);
    }
}
