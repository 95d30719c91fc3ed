/*
 * Robolectric tests that start the app from the launch intent the manifest declares. They then
 * build the main screen under different ad-provider settings and check which ad slots fill and
 * where the start and more_apps buttons lead. Each test changes the first shared AdSettings entry
 * before it builds MainFeturesActivity, because that screen reads the values during setup. MoPub
 * ads load synchronously in these tests, so the results can be seen right after setup.
 */
package com.lanvetra.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvetra.AdSettings;
import com.lanvetra.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * This is the short class name relative to the package, the form getShortClassName returns.
     */
    private static final String GUIDE = ".activities.GuideActivity";
    /**
     * Points at the live first entry of Splash_Screen.adSettings, so writes to it change what the
     * next main screen loads.
     */
    private AdSettings settings;

    @Before
    public void launch() throws Exception {
        // Starts the app as Android does, from the launcher activity that the manifest names.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.lanvetra");
        // setup() drives the activity through resume. By the time it returns, the splash has
        // parsed the settings and started the next activity.
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class)).setup();
        assertEquals(".activities.MainFeturesActivity", opened());
        settings = Splash_Screen.adSettings.get(0);
    }

    private static String opened() {
        // getNextStartedActivity removes the oldest recorded start intent, so each call consumes
        // one start and null means none are left.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName();
    }

    private static String click(Activity activity, int button) {
        // Returns the short name of the activity the click started, or null if the click started
        // none.
        activity.findViewById(button).performClick();
        return opened();
    }

    // The ads in the AdMob banner, MoPub banner and MoPub native slots, then 1 if the native template shows.
    private static String slots(Activity main) {
        String slots = "";
        for (int id : new int[]{R.id.admobbanner_container, R.id.relativeBanner, R.id.native_container}) {
            slots += ((ViewGroup) main.findViewById(id)).getChildCount();
        }
        // For example, an AdMob banner alone with the template hidden gives child counts 1, 0 and
        // 0, then 0, which reads "1000".
        return slots + (main.findViewById(R.id.admobsmallnative).isShown() ? 1 : 0);
    }

    private static MainFeturesActivity mainScreen() {
        // Each call builds a fresh activity, so any settings changed beforehand apply to it.
        return Robolectric.buildActivity(MainFeturesActivity.class).setup().get();
    }

    @Test
    public void admobLoadsBannerAndInterstitialAndClosingTheAdOpensGuide() {
        MainFeturesActivity main = mainScreen();
        // Without a network no native ad arrives, so the template stays hidden and no interstitial is ready.
        assertEquals("1000", slots(main));
        assertEquals(settings.admob_bannrid, main.adView1.getAdUnitId());
        assertEquals(settings.admob_interid, main.mInterstitialAd.getAdUnitId());
        // The click starts Guide at once, before the interstitial has been closed.
        assertEquals(GUIDE, click(main, R.id.start));
        // Simulates the user closing the ad; the listener then starts Guide a second time.
        main.mInterstitialAd.getAdListener().onAdClosed();
        assertEquals(GUIDE, opened());
    }

    @Test
    public void mopubFillsSlotsAndStartShowsInterstitialThenGuide() {
        // The chained assignment gives all four provider fields the value "mopub".
        settings.check_ad_banner = settings.check_ad_native = settings.check_ad_inter = settings.check_ad_teaminter = "mopub";
        MainFeturesActivity main = mainScreen();
        // "0110" means no AdMob banner, one MoPub banner, one MoPub native ad, and a hidden
        // template.
        assertEquals("0110", slots(main));
        assertTrue(main.moPubInterstitial.isReady());
        assertEquals(GUIDE, click(main, R.id.start));
        // Showing the interstitial cleared its ready flag, which shows it really went through
        // show().
        assertFalse(main.moPubInterstitial.isReady());
    }

    @Test
    public void otherValuesLoadNothingAndStartWithNoReadyAdOpensGuide() {
        settings.check_ad_banner = settings.check_ad_native = settings.check_ad_inter = "none";
        MainFeturesActivity main = mainScreen();
        assertEquals("0000", slots(main));
        // The provider is switched after setup, so no MoPub interstitial was loaded, yet start
        // must still open Guide.
        settings.check_ad_teaminter = "mopub";
        assertEquals(GUIDE, click(main, R.id.start));
        settings.check_ad_teaminter = "none";
        assertEquals(GUIDE, click(main, R.id.start));
        // launch() rebuilds the list before every test, so clearing it here affects only this
        // test; the screen must then skip every ad.
        Splash_Screen.adSettings.clear();
        main = mainScreen();
        assertEquals("0000", slots(main));
        assertEquals(GUIDE, click(main, R.id.start));
    }

    @Test
    public void moreAppsOpensMoreAppScreenAndBothScreensShowText() {
        assertEquals(".activities.MoreAppActivity", click(mainScreen(), R.id.more_apps));
        TextView guide = Robolectric.buildActivity(GuideActivity.class).setup().get().findViewById(R.id.text);
        TextView more = Robolectric.buildActivity(MoreAppActivity.class).setup().get().findViewById(R.id.text);
        // Joining both texts lets one assertion check both layouts.
        assertEquals("Guide|More apps from us", guide.getText() + "|" + more.getText());
    }
}
