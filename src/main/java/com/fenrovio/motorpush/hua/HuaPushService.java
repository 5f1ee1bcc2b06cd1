/*
 * Huawei push service that handles pass-through messages, new tokens and token errors, calling the
 * base HmsMessageService handler first in each. Only a new token leaves this class: it goes with
 * the service's base context to MotorPushClient so the app can use it.
 */
package com.fenrovio.motorpush.hua;

import com.fenrovio.motorpush.MotorPushClient;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 华为透传监听
 */
public final class HuaPushService extends HmsMessageService {


    @NotNull
    private final String tag = "HuaPushReceiver";

    @Override
    public void onMessageReceived(@Nullable RemoteMessage message) {
        super.onMessageReceived(message);
        new StringBuilder().append("onPushMsg = ").append(message);
    }

    @Override
    public void onNewToken(@Nullable String token) {
        super.onNewToken(token);
        new StringBuilder().append("token = ").append(token);
        // The token may be null; it is forwarded unchanged.
        MotorPushClient.Companion.sendTokenToApp$motorpush_release(this.getBaseContext(), token);
    }

    @Override
    public void onTokenError(@Nullable Exception e) {
        super.onTokenError(e);
        new StringBuilder().append("onTokenError = ").append(e != null ? e.getMessage() : null);
    }
}
