/*
 * Receives the token broadcast: onReceive takes the token extra and passes it to the subclass's
 * onToken, so an app only has to implement onToken.
 */
package com.fenrovio.motorpush

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

abstract class MotorPushReceiver : BroadcastReceiver() {

    companion object {
        /**
         * ACTION and KEY_TOKEN must match what sendTokenToApp puts on the intent, or no token is
         * delivered.
         */
        const val ACTION = "com.fenrovio.motor.push.intent.RECEIVE"
        const val PERMISSION = ".permission.MOTOR_PUSH_RECEIVE"
        const val KEY_TOKEN = "k"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // An intent without the token extra is ignored, so onToken always gets a non-null string.
        val token = intent?.getStringExtra(KEY_TOKEN) ?: return
        onToken(context, token)
    }

    abstract fun onToken(context: Context?, token: String)
}
