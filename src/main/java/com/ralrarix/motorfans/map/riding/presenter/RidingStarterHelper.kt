/*
 * Shares one helper per process so activities and fragments can start riding through a
 * RidingStarter. Each onCreate registers a settings-screen launcher on its owner, wraps it in a
 * new RidingStarter that becomes current, and records the owner. When an owner is destroyed, the
 * latest remaining starter becomes current again. onCreate must run before start.
 */
package com.ralrarix.motorfans.map.riding.presenter

import android.app.Activity
import android.util.Pair

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.ralrarix.motorfans.modules.log.MotorLogManager

class RidingStarterHelper {

    companion object {
        private var instance: RidingStarterHelper? = null

        // Lazily created singleton with double-checked locking
        fun getInstance(): RidingStarterHelper? {
            if (instance == null) {
                synchronized(RidingStarterHelper::class.java) {
                    if (instance == null) {
                        instance = RidingStarterHelper()
                    }
                }
            }
            return instance
        }
    }

    /**
     * This is the current starter used by start and by result callbacks; reading it before any
     * onCreate throws, since it is lateinit.
     */
    private lateinit var ridingStarter: RidingStarter

    private val starters = LinkedHashMap<LifecycleOwner, RidingStarter>()

    fun start(activity: Activity) {
        ridingStarter.start(activity)
    }

    /**
     * AndroidX rejects launcher registration after the owner has started, so this belongs in
     * creation; the callback reads ridingStarter when it fires.
     */
    fun onCreate(activity: AppCompatActivity) {
        initRidingStarter(
            activity.registerForActivityResult(RidingSettingResultContract()) {
                ridingStarter.start(activity)
            }
        )
        bindToLifecycle(activity)
    }

    fun onCreate(fragment: Fragment, activity: Activity) {
        initRidingStarter(
            fragment.registerForActivityResult(RidingSettingResultContract()) {
                ridingStarter.start(activity)
            }
        )
        bindToLifecycle(fragment)
    }

    private fun bindToLifecycle(owner: LifecycleOwner) {
        starters[owner] = ridingStarter
        owner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                starters.remove(source)
                // LinkedHashMap keeps insertion order, so after a fragment bound over its activity
                // is destroyed, the activity's starter is current again.
                starters.values.lastOrNull()?.let { ridingStarter = it }
            }
        })
    }

    private fun initRidingStarter(launcher: ActivityResultLauncher<String>) {
        ridingStarter = RidingStarter(launcher, object : RidingStarterCallback {


            override fun end() {

            }

            override fun interrupt() {
                ;
            }

            override fun newRiding() {
                MotorLogManager.track(
                    "A_300840197",
                    Pair.create("tag", "开始骑行"),
                    Pair.create("pageId", "P_50110")
                );
            }

        })
    }

}
