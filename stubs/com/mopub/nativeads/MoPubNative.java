// Stand-in for the MoPub SDK.
package com.mopub.nativeads;

import android.content.Context;

public class MoPubNative {
    private final MoPubNativeNetworkListener listener;
    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) { this.listener = listener; }
    /**
     * Delivers an ad synchronously; MoPub requests it over the network.
     */
    public void makeRequest() { listener.onNativeLoad(new NativeAd()); }
    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);
    }
}
