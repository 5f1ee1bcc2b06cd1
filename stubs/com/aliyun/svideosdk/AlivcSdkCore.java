/* Stand-in for the short-video SDK's core (com.aliyun.svideosdk.AlivcSdkCore): the native engine is not
 * rebuilt; registration and log levels are kept. */
package com.aliyun.svideosdk;

import android.content.Context;

public final class AlivcSdkCore {
    public enum AlivcLogLevel { AlivcLogVerbose, AlivcLogDebug, AlivcLogInfo, AlivcLogWarn, AlivcLogError, AlivcLogFatal }

    public enum AlivcDebugLoggerLevel { AlivcDLClose, AlivcDLNormal, AlivcDLAll }

    private static Context sContext;
    private static AlivcLogLevel sLogLevel = AlivcLogLevel.AlivcLogWarn;
    private static AlivcDebugLoggerLevel sDebugLevel = AlivcDebugLoggerLevel.AlivcDLClose;

    private AlivcSdkCore() {
    }

    /**
     * Here registration only keeps the context, whereas the SDK's register also initialises its
     * native engine.
     */
    public static void register(Context context) {
        sContext = context;
    }

    public static boolean isRegistered() {
        return sContext != null;
    }

    public static void setLogLevel(AlivcLogLevel level) {
        sLogLevel = level;
    }

    public static void setDebugLoggerLevel(AlivcDebugLoggerLevel level) {
        sDebugLevel = level;
    }
}
