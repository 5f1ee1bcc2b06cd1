/*
 * Decides whether to show the riding lock screen and keeps a broadcast receiver for screen-on,
 * screen-off and user-present events. checkAndStartLockActivity reads the saved setting, asks
 * RidingMemoryCache whether a ride needs to start, and if so opens LockScreenActivity on the main
 * thread after a 500 ms delay. register and unRegister share the registered flag, so repeated
 * calls add or remove the receiver once, and unRegister does nothing before register has run.
 */
package com.ralrarix.motorfans.keeplive

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter

import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.common.utils.SafeBroadcastUtil
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import com.ralrarix.motorfans.map.RidingMemoryCache

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

class RidingLockScreenManager {

    companion object {
        /**
         * Built on first access under a lock, so every caller shares one manager and its
         * registered flag.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RidingLockScreenManager() }

        /** The call form that UserRidingActivity uses; Java reads [instance] as getInstance(). */
        @JvmName("instanceOf")
        fun getInstance(): RidingLockScreenManager = instance
    }

    private var registered = false

    private var lockScreenReceiver: CheckLockScreenReceiver? = null

    fun checkAndStartLockActivity() {
        // riding lock screen setting, enabled (1) by default
        if (SharePrefrenceUtil.getInstance().read("set_ride_ls", 1) as Int? == 1) {
            // Only a true answer from the cache opens the lock screen; false leaves it closed.
            RidingMemoryCache.getInstance().checkNeedStartRiding { ride ->
                if (ride) {
                    startLockActivity()
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun startLockActivity() {
        // Emits once after 500 ms, and observeOn moves the activity start onto the main thread.
        Flowable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    LockScreenActivity.newInstance(MainApplication.getInstance())
                }
    }

    fun register() {
        // A second call while registered returns here, so only one receiver is added.
        if (registered) {
            return
        }
        val receiver = CheckLockScreenReceiver()
        lockScreenReceiver = receiver
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_SCREEN_ON)
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
        intentFilter.addAction(Intent.ACTION_USER_PRESENT)
        SafeBroadcastUtil.register(MainApplication.getInstance(), receiver, intentFilter)
        registered = true
    }

    fun unRegister() {
        if (registered) {
            // The receiver kept by register is passed back here, since unregisterReceiver needs
            // that same object.
            lockScreenReceiver?.let { MainApplication.getInstance().unregisterReceiver(it) }
            registered = false
        }
    }
}
