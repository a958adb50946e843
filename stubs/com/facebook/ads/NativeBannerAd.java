/*
 * Stand-in for the Facebook Audience Network SDK, which is not served here: only the members that
 * the app calls. No ad network can be reached, so every load is answered with "no ad".
 */
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends NativeAd {

    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }
}
