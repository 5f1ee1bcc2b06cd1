package com.zenderen.android.log;

import android.util.Log;

import com.zenderen.android.util.AppUtil;

public class L {
    /**
     * Fixed when the class loads, so release builds never log.
     */
    private static final boolean DEBUG = AppUtil.isDebuggable();

    private static String TAG = "com.zenderen.android";


    /**
     * Ignored outside debug builds.
     */
    public static void tag(String tag) {
        if (DEBUG) {
            TAG = tag;
        }
    }

    /**
     * The v, d, i and w overloads are empty, so these levels never log, even in debug.
     */
    public static void v(String msg) {
    }

    public static void v(String tag, String msg) {
    }

    public static void d(String msg) {
    }

    public static void d(String tag, String msg) {
    }

    public static void i(String msg) {
    }

    public static void i(String tag, String msg) {
    }

    public static void w(String msg) {
    }

    public static void w(String tag, String msg) {
    }

    /**
     * Reads the message but writes nothing to the log.
     */
    public static void w(Throwable e) {
        if (DEBUG) {
            e.getMessage();
        }
    }

    public static void e(String msg) {
        if (DEBUG) {
            Log.e(TAG, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (DEBUG) {
            Log.e(tag, msg);
        }
    }

    public static void e(String tag, String msg, Throwable throwable) {
        if (DEBUG) {
            Log.e(tag, msg, throwable);
        }
    }

    /**
     * Uses the fixed tag "MOTOR", not TAG.
     */
    public static void e(Throwable e) {
        if (DEBUG) {
            Log.e("MOTOR", "log throwable", e);
        }
    }
}
