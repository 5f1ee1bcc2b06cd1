/* Stand-in for the MIUI device-identifier API (com.miui.deviceid): not a MIUI device, so not supported. */
package com.miui.deviceid;

import android.content.Context;

public final class IdentifierManager {
    private IdentifierManager() {
    }

    public static boolean isSupported() {
        return false;
    }

    public static String getOAID(Context context) {
        return null;
    }
}
