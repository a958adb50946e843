/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the members that the app
 * calls. No ad network can be reached, so every load is answered with "no ad".
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public abstract class AdListener {
    /** The error code of a request that no ad was served for. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdImpression() {
    }

    /** Answers a load later, on the main thread, with no fill; the listener is read then. */
    static void answerNoFill(Supplier<AdListener> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.get().onAdFailedToLoad(ERROR_CODE_NO_FILL));
    }
}
