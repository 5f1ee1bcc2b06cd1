/* Stand-in for Honor push (com.hihonor.push.sdk): no push service is reached; the device never counts as
 * supported. Token and notification requests fail with NOT_SUPPORTED. */
package com.hihonor.push.sdk;

import android.content.Context;

public final class HonorPushClient {
    public static final int NOT_SUPPORTED = 8001;
    private static final HonorPushClient INSTANCE = new HonorPushClient();

    private HonorPushClient() {
    }

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public boolean checkSupportHonorPush(Context context) {
        return false;
    }

    public void init(Context context, boolean autoInit) {
    }

    public void getPushToken(HonorPushCallback<String> callback) {
        if (callback != null) callback.onFailure(NOT_SUPPORTED, "honor push not supported");
    }

    public void turnOnNotificationCenter(HonorPushCallback<Void> callback) {
        if (callback != null) callback.onFailure(NOT_SUPPORTED, "honor push not supported");
    }
}
