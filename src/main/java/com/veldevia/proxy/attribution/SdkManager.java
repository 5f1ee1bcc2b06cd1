/*
 * Keeps the application Context and starts the SDK. The first init stores the app key and custom
 * id in SdkConfig and sends a report. A later init with a different non-empty key overwrites both
 * values and sends a refresh report. resolveContext can run init lazily with a context from
 * ContextProvider. The other accessors read SdkConfig and fall back to defaults, and the version
 * constants come from the static initializer.
 */
package com.veldevia.proxy.attribution;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class SdkManager implements Lifecycle2 {
    /**
     * Volatile because resolveContext reads this field without a lock while init writes it under
     * the class lock.
     */
    private static volatile Context appContext;
    public static final String VERSION_NAME;
    public static final int VERSION_CODE;

    public static void setDebugMode(boolean debug) {
        SdkCore.updateDebugMode(debug);
    }

    public static RunMode getRunMode() {
        return SdkConfig.runMode == null ? RunMode.DEFAULT : SdkConfig.runMode;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static boolean isEnabled() {
        // getEnabled ignores its argument, so this simply returns SdkConfig.enabled.
        return getEnabled(false);
    }

    public static String getCustomId() {
        return TextUtils.isEmpty(SdkConfig.customId) ? SdkConfig.defaultCustomId : SdkConfig.customId;
    }

    public static String getSafeAppKey() {
        // Returns null until SdkCore reports that it is ready.
        return SdkCore.isReady() ? ReportParams.getAppKey() : null;
    }

    public static final boolean canReport() {
        return ReportParams.shouldReport();
    }

    public static Context resolveContext() {
        // This check is not locked. Two threads can both reach init, but init checks again under
        // the lock, so setup runs once. Errors from the provider are swallowed and null is
        // returned.
        if (appContext == null) {
            try {
                Context context = ContextProvider.get();
                if (context != null) {
                    init(context);
                }
            } catch (Throwable e) {
            }
        }

        return appContext;
    }

    public static boolean isLogEnabled() {
        return SdkConfig.logEnabled;
    }

    public static synchronized void init(Context context) {
        // Null key and id make later reads fall back to SdkConfig's default values.
        init(context, (String) null, (String) null);
    }

    public static synchronized void init(Context context, String appKey, String customId) {
        if (null == context) {
            Log.e("SDK", "Init error, context is null");
            return;
        }
        if (null == appContext) {
            // Storing the application context means a passed Activity is not kept alive.
            appContext = context.getApplicationContext();
            SdkConfig.appKey = appKey;
            SdkConfig.customId = customId;
            ReportParams.sendReport(false);
        } else if (!TextUtils.isEmpty(appKey) && !appKey.equals(SdkConfig.appKey)) {
            // The app key changed after the first init
            SdkConfig.appKey = appKey;
            // The custom id is replaced even when the new one is null. Calling init again with an
            // empty key or the current key changes nothing.
            SdkConfig.customId = customId;
            ReportParams.sendReport(true);
        }
    }

    public static void addListener(ReportListener listener) {
        ListenerHub.getInstance().register(listener);
    }

    public static void addListener(ReportListener listener, boolean debug) {
        // Debug mode is set before the listener is registered.
        setDebugMode(debug);
        addListener(listener);
    }

    public static boolean getEnabled(boolean flag) {
        return SdkConfig.enabled;
    }

    public static int getStatus() {
        return SdkCore.currentStatus();
    }

    // Version name and code are derived from the build date
    static {
        String versionName = "1.0.0";
        int versionCode;
        try {
            // A dash-separated literal such as "1-2-3" gives the name "1.2.3" and the code 123.
            versionName = "2025-02-28".replace("-", ".");
            versionCode = Integer.parseInt("2025-02-28".replace("-", ""));
        } catch (Throwable e) {
            // If parsing fails, the code becomes 1 and the name keeps the value already set.
            versionCode = 1;
        }

        VERSION_CODE = versionCode;
        VERSION_NAME = versionName;
    }
}
