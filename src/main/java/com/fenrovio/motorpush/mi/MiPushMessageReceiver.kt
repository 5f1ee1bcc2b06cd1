/*
 * Handles Xiaomi push receiver callbacks. Only the registration result acts: it forwards the
 * issued token to MotorPushClient. The other callbacks defer to the base class or do nothing.
 */
package com.fenrovio.motorpush.mi

import android.content.Context
import com.fenrovio.motorpush.MotorPushClient
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver

class MiPushMessageReceiver :PushMessageReceiver(){
    private val tag = "MiPushMessageReceiver"

    override fun onReceivePassThroughMessage(context: Context?, message: MiPushMessage?) {

    }

    override fun onNotificationMessageArrived(context: Context?, message: MiPushMessage?) {
        super.onNotificationMessageArrived(context, message)
    }

    override fun onNotificationMessageClicked(context: Context?, pushMessage: MiPushMessage?) {
        super.onNotificationMessageClicked(context, pushMessage)

    }

    override fun onCommandResult(context: Context?, message: MiPushCommandMessage?) {
        super.onCommandResult(context, message)
    }

    override fun onReceiveRegisterResult(context: Context?, message: MiPushCommandMessage?) {
        // A null message, or a null or empty argument list, forwards nothing; the token is taken
        // as the first command argument.
        message?.apply {
            val args = commandArguments
            if (!args.isNullOrEmpty()) {
                val cmdArg1 = args[0]

                // Forwarding needs both the register command and a zero result code, so a
                // registration with a nonzero code sends no token.
                if (("register" == command) && resultCode == 0L) {
                    //命令执行成功
                    MotorPushClient.sendTokenToApp(context, cmdArg1)
                }
            }
        }

    }

    override fun onRequirePermissions(contex: Context?, permissions: Array<String>?) {
        super.onRequirePermissions(contex, permissions)

    }
}
