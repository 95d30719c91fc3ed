// Stand-in for Google's native templates view, which no registry serves: shows the ad's headline.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TemplateView extends TextView {
    public TemplateView(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setNativeAd(UnifiedNativeAd nativeAd) {
        // Only the headline is set here; Google's template also fills the body, icon and other
        // views.
        setText(nativeAd.getHeadline());
        setBackgroundColor(0xFFCCCCCC);
    }
}
