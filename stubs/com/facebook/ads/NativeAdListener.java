/*
 * Stand-in for the Facebook Audience Network SDK, which is not served here: only the members that
 * the app calls. No ad network can be reached, so every load is answered with "no ad".
 */
package com.facebook.ads;

public interface NativeAdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onMediaDownloaded(Ad ad);
}
