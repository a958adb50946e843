/*
 * Stand-in for the Facebook Audience Network SDK, which is not served here: only the members that
 * the app calls. No ad network can be reached, so every load is answered with "no ad".
 */
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No fill");

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
