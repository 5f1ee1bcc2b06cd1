/*
 * Starts a verification only once the user is logged in. start verifies at once when logged in,
 * and otherwise registers as a lifecycle observer and opens login. After the activity pauses and
 * resumes, it checks login again and either verifies or gives up. Both outcomes stop the
 * observing.
 */
package com.fenrovio.aliverify

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class AliVerifyStarter(
    private val activity: AppCompatActivity,
    private val action: AliVerifyAction,
    @SourceType
    private val sourceType: String
) : LifecycleObserver {

    companion object {
        const val TYPE_HOME = "1"
        const val TYPE_MINE = "2"
    }

    /**
     * Adding an observer replays the events up to the current state, including ON_RESUME when the
     * activity is resumed. Requiring a pause first keeps that replay from counting as a return
     * from login.
     */
    private var active = true

    private fun verify() {
        // Removing the observer first means later resumes cannot start a second verification.
        release()
        action.startVerify(activity, sourceType)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onActivityPause() {
        if (active) active = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onActivityResume() {
        if (!active) {
            if (action.isLogin(activity)) {
                //开始认证
                verify()
            } else {
                // Still not logged in after returning: stop observing without verifying.
                release()
            }
        }
    }

    fun start() {
        if (action.isLogin(activity)) {
            //开始认证
            verify()
        } else {
            // Registered before login opens so the pause and resume around the login screen are
            // seen.
            activity.lifecycle.addObserver(
                this
            )
            action.startLogin(activity)
        }
    }

    fun release() {
        activity.lifecycle.removeObserver(this)
    }

    /**
     * 来源参数
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class SourceType

}
