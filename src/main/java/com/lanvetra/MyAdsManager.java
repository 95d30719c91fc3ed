/*
 * Builds MoPub ad views on demand and attaches them to a container the caller passes in. The ad
 * unit ids always come from the first entry of Splash_Screen.adSettings, so that list must be
 * loaded first.
 */
package com.lanvetra;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanvetra.activities.Splash_Screen;
import com.mopub.mobileads.MoPubView;
import com.mopub.nativeads.MoPubNative;

public class MyAdsManager {

    public static void Load_Mopub_Banner(Activity activity, RelativeLayout container) {
        MoPubView banner = new MoPubView(activity);
        // get(0) throws IndexOutOfBoundsException when the settings list is empty, and
        // NullPointerException if Splash_Screen has not set the list yet.
        banner.setAdUnitId(Splash_Screen.adSettings.get(0).MOPUB_BANNER);
        container.addView(banner);
        banner.loadAd();
    }

    public static void Load_Mopub_Native(Activity activity, LinearLayout container) {
        // The native view is added only inside the load callback, so nothing is attached to the
        // container if no ad arrives.
        new MoPubNative(activity, Splash_Screen.adSettings.get(0).MOPUB_NATIVE,
                nativeAd -> container.addView(nativeAd.createAdView(activity, container))).makeRequest();
    }
}
