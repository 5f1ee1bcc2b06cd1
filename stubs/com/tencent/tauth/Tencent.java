/* Stand-in for the QQ open SDK's Tencent (sign-in and share): nothing is reached; keeps the app id. */
package com.tencent.tauth;

import android.content.Context;

public class Tencent {
    private static boolean permissionGranted;
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public String getAppId() {
        return appId;
    }
}
