/* Stand-in for WMRouter's Debugger: a switchable logger for the router. */
package com.sankuai.waimai.router.core;

import android.util.Log;

public final class Debugger {
    private static final String TAG = "WMRouter";
    private static Logger sLogger = new DefaultLogger();
    private static boolean sEnableLog;
    private static boolean sEnableDebug;

    private Debugger() {
    }

    public interface Logger {
        void d(String msg, Object... args);

        void i(String msg, Object... args);

        void w(String msg, Object... args);

        void e(String msg, Object... args);
    }

    public static class DefaultLogger implements Logger {
        @Override
        public void d(String msg, Object... args) {
            if (sEnableLog) Log.d(TAG, format(msg, args));
        }

        @Override
        public void i(String msg, Object... args) {
            if (sEnableLog) Log.i(TAG, format(msg, args));
        }

        @Override
        public void w(String msg, Object... args) {
            if (sEnableLog) Log.w(TAG, format(msg, args));
        }

        @Override
        public void e(String msg, Object... args) {
            if (sEnableLog) Log.e(TAG, format(msg, args));
        }

        protected String format(String msg, Object... args) {
            return args == null || args.length == 0 ? msg : String.format(msg, args);
        }
    }

    public static void setLogger(Logger logger) {
        sLogger = logger;
    }

    public static void setEnableLog(boolean enable) {
        sEnableLog = enable;
    }

    public static void setEnableDebug(boolean enable) {
        sEnableDebug = enable;
    }

    public static boolean isEnableLog() {
        return sEnableLog;
    }

    public static boolean isEnableDebug() {
        return sEnableDebug;
    }

    public static void i(String msg, Object... args) {
        if (sLogger != null) sLogger.i(msg, args);
    }

    public static void w(String msg, Object... args) {
        if (sLogger != null) sLogger.w(msg, args);
    }
}
