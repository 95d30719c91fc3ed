// Stand-in for the MoPub SDK.
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mopub.mobileads.MoPubView;

public class NativeAd {
    public View createAdView(Context context, ViewGroup parent) {
        // Returns a fixed text view, not a view rendered from ad data.
        MoPubView view = new MoPubView(context);
        view.loadAd();
        return view;
    }
}
