package com.veldevia.proxy.attribution;

import android.content.Context;

/**
 * Part of the stand-in for the install attribution service: its settings. The stand-in is
 * switched off and has no app key of its own.
 */
final class SdkConfig {

    static volatile String appKey;
    static volatile String customId;
    static final String defaultAppKey = "";
    static final String defaultCustomId = "";
    static volatile RunMode runMode = RunMode.DEFAULT;
    static volatile boolean logEnabled;
    static volatile boolean enabled;

    private SdkConfig() {
    }

    /** The stand-in reads no key from the app's manifest. */
    static void loadAppKey(Context context) {
    }
}
