/* Stand-in for the MSA device-identifier SDK (com.bun.miitmdid): there is no identifier service here, so
 * InitSdk answers INIT_ERROR_DEVICE_NOSUPPORT and never calls the listener. */
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public final class MdidSdkHelper {
    public static final int INIT_ERROR_MANUFACTURER_NOSUPPORT = 1008611;
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;
    public static final int INIT_ERROR_LOAD_CONFIGFILE = 1008613;
    public static final int INIT_ERROR_CERT_ERROR = 1008616;
    private static long timeout;
    private static boolean certSet;

    private MdidSdkHelper() {
    }

    public static boolean InitCert(Context context, String cert) {
        // Any non-empty string passes here; the real InitCert checks the certificate itself and
        // answers false on a bad one.
        certSet = cert != null && !cert.isEmpty();
        return certSet;
    }

    public static void setGlobalTimeout(long millis) {
        timeout = millis;
    }

    public static int InitSdk(Context context, boolean isLogOn, boolean isGetOAID, boolean isGetVAID,
                              boolean isGetAAID, IIdentifierListener listener) {
        return certSet ? INIT_ERROR_DEVICE_NOSUPPORT : INIT_ERROR_CERT_ERROR;
    }
}
