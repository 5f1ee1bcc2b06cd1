package com.veldevia.proxy.attribution;

import android.content.Context;

/**
 * Part of the stand-in for the install attribution service: the device ids it reports. The
 * stand-in has none.
 */
final class DeviceIds {

    private DeviceIds() {
    }

    static String getId(Context context) {
        return "";
    }

    static String getOtherId() {
        return "";
    }
}
