/* Stand-in for OPPO (Heytap) push (com.heytap.msp.push): no push service is reached; the device never
 * counts as supported. register answers onRegister with a failure code. */
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public final class HeytapPushManager {
    public static final int NOT_SUPPORTED = -2;

    private HeytapPushManager() {
    }

    public static void init(Context context, boolean debug) {
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (callback != null) callback.onRegister(NOT_SUPPORTED, null, context.getPackageName(), null);
    }
}
