/*
 * Receives HMS push callbacks and hands each newly issued token to MotorPushClient.sendTokenToApp;
 * the message and token-error callbacks only defer to the base service.
 */
package com.fenrovio.motorpush.hua

import com.fenrovio.motorpush.MotorPushClient
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

class HuaPushService:HmsMessageService() {
    private val tag = "HuaPushReceiver"
    override fun onMessageReceived(remotorMessage: RemoteMessage?) {
        super.onMessageReceived(remotorMessage)
    }

    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        MotorPushClient.sendTokenToApp(baseContext, token)
    }

    override fun onTokenError(exception: Exception?) {
        super.onTokenError(exception)
    }
}
