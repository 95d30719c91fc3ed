// Stand-in for the MoPub SDK.
package com.mopub.mobileads;

import android.app.Activity;

public class MoPubInterstitial {
    private InterstitialAdListener listener;
    private boolean ready;
    public MoPubInterstitial(Activity activity, String adUnitId) { }
    public void setInterstitialAdListener(InterstitialAdListener listener) { this.listener = listener; }
    public void load() {
        // Becomes ready at once, with no request; MoPub loads asynchronously and may report
        // failure.
        ready = true;
        listener.onInterstitialLoaded(this);
    }
    public boolean isReady() { return ready; }
    public void show() {
        ready = false;
        listener.onInterstitialShown(this);
        // Dismissed fires right after shown here; MoPub fires it when the user closes the ad.
        listener.onInterstitialDismissed(this);
    }
    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);
        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);
        void onInterstitialShown(MoPubInterstitial interstitial);
        void onInterstitialClicked(MoPubInterstitial interstitial);
        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }
}
