/*
 * Honor push service that forwards a new token with its base context to MotorPushClient, the same
 * path the Huawei and vivo receivers take. Neither override calls the HonorMessageService base
 * method.
 */
package com.fenrovio.motorpush.hua;

import com.fenrovio.motorpush.MotorPushClient;
import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.HonorPushDataMsg;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MyHonorMsgService extends HonorMessageService {
    @NotNull
    private final String tag = "HonorPushReceiver";

    @Override
    public void onNewToken(@Nullable String token) {
        new StringBuilder().append("token = ").append(token);
        MotorPushClient.Companion.sendTokenToApp$motorpush_release(this.getBaseContext(), token);
    }

    @Override
    public void onMessageReceived(@Nullable HonorPushDataMsg msg) {
        new StringBuilder().append("onPushMsg = ").append(msg);
    }
}
