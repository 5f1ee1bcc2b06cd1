package com.ralrarix.motorfans.keeplive

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Registered by [RidingLockScreenManager.register]: when the screen goes off during a ride, the
 * riding lock screen is put up so the ride shows when the phone is woken again
 * ([RidingLockScreenManager.checkAndStartLockActivity] checks the setting and the ride).
 */
class CheckLockScreenReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_SCREEN_OFF) {
            RidingLockScreenManager.instance.checkAndStartLockActivity()
        }
    }
}
