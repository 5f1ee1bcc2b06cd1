/* Stand-in for the short-video demo's log helper (com.aliyun.ugsv.common.utils.L). */
package com.aliyun.ugsv.common.utils;

import android.util.Log;

public final class L {
    private L() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
