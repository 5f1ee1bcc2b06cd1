package com.veldevia.proxy.attribution;

import android.util.Log;

/**
 * Part of the stand-in for the install attribution service: its log, written only when logging
 * is on.
 */
final class Logger2 {

    private static final String TAG = "attribution";
    private static final Logger2 instance = new Logger2();

    static Logger2 getInstance() {
        return instance;
    }

    void log(String msg, Object... args) {
        if (SdkConfig.logEnabled) Log.d(TAG, args.length == 0 ? msg : String.format(msg, args));
    }

    void error(Throwable e) {
        if (SdkConfig.logEnabled) Log.e(TAG, "error", e);
    }

    void logError(Throwable e) {
        error(e);
    }
}
