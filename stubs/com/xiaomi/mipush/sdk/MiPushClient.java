/* Stand-in for Xiaomi push (com.xiaomi.mipush.sdk): no push service is reached, so nothing registers. registerPush does nothing. */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class MiPushClient {
    public static final String COMMAND_REGISTER = "register";

    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
    }
}
