/* Stand-in for the YF ad SDK (com.pribefen.android): ads are not served here. Debug log. */
package com.pribefen.android.utils;

import android.util.Log;

public final class YFLog {
    private YFLog() {
    }

    public static void traceDebug(String msg) {
        Log.d("YFAds", String.valueOf(msg));
    }
}
