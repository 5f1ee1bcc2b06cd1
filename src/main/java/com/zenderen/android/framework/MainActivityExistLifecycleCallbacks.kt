/*
 * Application-wide activity lifecycle listener that counts live activities and tracks the main
 * activity. The count and a weak reference to the main activity are held in the companion object,
 * so every reader sees the same state. onActivityCreated and onActivityDestroyed update both,
 * ILogic decides which activity is the main one, and tryJumpToMain asks IAction to open the main
 * screen when few activities remain.
 */
package com.zenderen.android.framework

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.zenderen.android.log.L
import java.lang.ref.WeakReference

@Suppress("unused")
class MainActivityExistLifecycleCallbacks private constructor(
    private var logic: ILogic?,
    private var action: IAction?
) : Application.ActivityLifecycleCallbacks {

    companion object {

        /**
         * Goes up on each create and down on each destroy, so it equals the number of activities
         * that exist now.
         */
        private var existActivityCount = 0

        var instance: MainActivityExistLifecycleCallbacks? = null
            private set

        /**
         * Only the first call builds the instance; later calls return it and ignore their
         * arguments.
         */
        fun initInstance(logic: ILogic?, action: IAction?)
                : MainActivityExistLifecycleCallbacks {
            if (instance == null) {
                instance = MainActivityExistLifecycleCallbacks(logic, action)
            }
            return instance!!
        }

        /**
         * Weak, so holding it never stops the main activity from being garbage collected.
         */
        private var mainActivityRef: WeakReference<Activity>? = null
        val mainActivity: Activity?
            get() = mainActivityRef?.get()

        val isMainCreated: Boolean
            get() = mainActivityRef?.get() != null

    }

    private val tag = "MainActivityExistLifecycleCallbacks"

    fun tryJumpToMain(activity: Activity) {
        L.d(tag, "tryJumpToMain number = $existActivityCount")
        // A null logic gives null, which is not false, so no jump happens.
        if (logic?.isInBlackList(activity) == false) {
            // For example, if the calling activity is the only one left the count is 1 and the
            // jump runs; with a second activity alive the count is 2 and it is skipped.
            if (existActivityCount < 2) {
                L.d(tag, "tryJumpToMain start")
                action?.jumpToMain(activity)
            }
        }

    }

    override fun onActivityStarted(activity: Activity) {

    }


    override fun onActivityPostDestroyed(activity: Activity) {

    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        existActivityCount++
        if (logic?.isMain(activity) == true) {
            mainActivityRef = WeakReference(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }


    override fun onActivityStopped(activity: Activity) {

    }


    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        existActivityCount--
        if (logic?.isMain(activity) == true) {
            // Only a main activity clears the reference; destroying other activities leaves it in
            // place.
            mainActivityRef?.clear()
            mainActivityRef = null
        }
    }

    interface ILogic {
        fun isInBlackList(activity: Activity): Boolean
        fun isMain(activity: Activity): Boolean
    }

    fun interface IAction {
        fun jumpToMain(activity: Activity)
    }



}
