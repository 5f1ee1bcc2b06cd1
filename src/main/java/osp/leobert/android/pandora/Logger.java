package osp.leobert.android.pandora;

import android.util.Log;

/**
 * Log output of the data set library.
 */
public final class Logger {

    public static final String TAG = "pandora";

    /** Whether debug lines are written. */
    public static boolean DEBUG = true;

    private Logger() {
    }

    public static void d(String tag, String msg) {
        if (DEBUG) Log.d(tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
