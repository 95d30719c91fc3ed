// Stand-in for the MoPub SDK.
package com.mopub.mobileads;

import android.content.Context;
import android.widget.TextView;

public class MoPubView extends TextView {
    public MoPubView(Context context) { super(context); }
    public void setAdUnitId(String adUnitId) { }
    /**
     * Ignores the ad unit id and shows fixed text without a request.
     */
    public void loadAd() {
        setText("Ad");
        setBackgroundColor(0xFF80DEEA);
    }
}
