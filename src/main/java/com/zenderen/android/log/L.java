package com.zenderen.android.log;

import android.util.Log;

import com.zenderen.android.util.AppUtil;

// 只在可调试的包中输出错误日志
public class L {
    /**
     * DEBUG is fixed at class load. v, d, i and w ignore their input, and only e writes to the
     * log, and only in debuggable builds.
     * Fixed when the class loads, so release builds never log.
     */
    private static final boolean DEBUG = AppUtil.isDebuggable();
    private static String TAG = "com.zenderen.android";

    /**
     * The v, d, i and w overloads are empty, so these levels never log, even in debug.
     */
    public static void v(String msg) {
    }

    /**
     * The default tag changes only in debuggable builds.
     * Ignored outside debug builds.
     */
    public static void tag(String tag){
        if(DEBUG){
            TAG = tag;
        }
    }

    public static void d(String msg) {
    }

    public static void i(String msg) {
    }

    public static void w(String msg) {
    }

    public static void e(String msg) {
        if (DEBUG) {
            Log.e(TAG, msg);
        }
    }

    public static void v(String tag, String msg) {
    }

    public static void d(String tag, String msg) {
    }

    public static void i(String tag, String msg) {
    }

    public static void w(String tag, String msg) {
    }

    public static void e(String tag, String msg) {
        if (DEBUG) {
            Log.e(tag, msg);
        }
    }

    /**
     * Reads the message but writes nothing to the log.
     */
    public static void w(Throwable t) {
        if (DEBUG) {
            t.getMessage();
        }
    }

    public static void e(String tag, String msg, Throwable t) {
        if (DEBUG) {
            Log.e(tag, msg, t);
        }
    }

    /**
     * Uses the fixed tag "MOTOR", not TAG.
     */
    public static void e(Throwable t) {
        if (DEBUG) {
            // This overload uses a fixed tag, not TAG.
            Log.e("MOTOR", "log throwable", t);
        }
    }
}
