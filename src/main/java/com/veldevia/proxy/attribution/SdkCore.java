package com.veldevia.proxy.attribution;

/**
 * Part of the stand-in for the install attribution service, which can't be had here: it never
 * connects (state 0) and sends no report.
 */
final class SdkCore {

    private SdkCore() {
    }

    static void updateDebugMode(boolean debug) {
        SdkConfig.logEnabled = debug;
    }

    static boolean isReady() {
        return false;
    }

    /** 1 connected, 0 not connected. */
    static int getState() {
        return 0;
    }

    static int currentStatus() {
        return getState();
    }

    static void loadCustomId() {
    }

    static void reportNow(boolean refresh) {
        Logger2.getInstance().log("attribution report skipped (service not available)");
    }
}
