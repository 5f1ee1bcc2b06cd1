/*
 * vivo push receiver that treats the registration id reported by the vivo SDK as this device's
 * push token and hands it to MotorPushClient. Notification clicks are received and ignored.
 */
package com.fenrovio.motorpush.vivo;

import android.content.Context;

import com.fenrovio.motorpush.MotorPushClient;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * vivo 监听
 */
public final class VivoPushReceiver extends OpenClientPushMessageReceiver {

    @NotNull
    private final String tag = "VivoPushReceiver";


    @Override
    public void onReceiveRegId(@Nullable Context context, @Nullable String regId) {
        new StringBuilder().append("vivo regId = ").append(regId);
        // The context comes straight from the SDK and may be null; it is passed on unchanged.
        MotorPushClient.Companion.sendTokenToApp$motorpush_release(context,regId);
    }

    @Override
    public void onNotificationMessageClicked(@Nullable Context context, @Nullable UPSNotificationMessage notification) {

    }

}
