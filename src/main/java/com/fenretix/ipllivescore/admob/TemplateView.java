/*
 * A frame layout that, when given a loaded native ad, replaces whatever it holds with one text
 * view showing the ad's headline.
 */
package com.fenretix.ipllivescore.admob;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Shows an AdMob native ad in an ad slot (see layout fb_native_adview).
 */
public class TemplateView extends FrameLayout {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        TextView headline = new TextView(getContext());
        headline.setText(nativeAd.getHeadline());
        // Clearing first means repeated calls don't stack headlines: after each call the view
        // holds exactly one child.
        removeAllViews();
        addView(headline);
    }
}
