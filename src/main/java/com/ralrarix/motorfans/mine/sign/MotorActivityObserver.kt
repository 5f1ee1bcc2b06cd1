/*
 * Tracks whether a lifecycle owner is currently resumed and, only while it is, shows a
 * VideoRewardDialog naming the reward count and name taken from an AdParam. It is registered on a
 * lifecycle elsewhere. On destroy it unregisters itself and clears the shared
 * TaskToMotorExe.motorObserver slot if that slot still points here.
 */
package com.ralrarix.motorfans.mine.sign

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.fenrovio.libttad.reward.AdParam
import com.ralrarix.motorfans.mine.sign.dialog.VideoRewardBean
import com.ralrarix.motorfans.mine.sign.dialog.VideoRewardDialog
import com.zennerel.emotofine.R

internal class MotorActivityObserver(private val context: Context) : LifecycleEventObserver {

    /**
     * True only between ON_RESUME and the next lifecycle event, so showDialog does nothing on a
     * paused, stopped or destroyed screen.
     */
    private var resumed = false

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                resumed = false
                // Clears the shared slot only while it still holds this instance, so a newer
                // observer stored there is left in place.
                if (TaskToMotorExe.motorObserver == this)
                    TaskToMotorExe.motorObserver = null
                source.lifecycle.removeObserver(this)
            }
            Lifecycle.Event.ON_RESUME -> {
                resumed = true
            }
            else -> {
                resumed = false
            }
        }
    }

    internal fun showDialog(adParam: AdParam) {
        if (resumed) {
            val str = "恭喜你获得${adParam.rewardCount}${adParam.rewardName}"
            // The card icon is used only when task_action is exactly rewardVideo4card; a missing
            // key yields the empty default and falls through to the success icon.
            val id = if (adParam.extra.optString("task_action", "") == "rewardVideo4card") {
                R.drawable.hm_sign_reward_sup_card
            } else {
                R.drawable.hm_sign_success_icon
            }
            val videoRewardBean = VideoRewardBean(id, str)
            VideoRewardDialog(context, videoRewardBean).show()
        }
    }
}
