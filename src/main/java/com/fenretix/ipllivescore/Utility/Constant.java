package com.fenretix.ipllivescore.Utility;

/**
 * The match states of a match header's mchState.
 */
public class Constant {
    public static final String PREVIEW = "preview";
    public static final String COMPLETE = "complete";
    public static final String ABANDON = "abandon";
}
