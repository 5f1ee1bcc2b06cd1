/*
 * Creates a reward starter, registers it as a lifecycle observer, then starts it.
 */
package com.ralrarix.motorfans.home

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.ralrarix.motorfans.mine.sign.reward.RewardGotStarter

internal fun AndroidWebInterface.startRewardGot(fragmentManager: FragmentManager, lifecycle: Lifecycle) {
    val lifecycleCallback = RewardGotStarter(fragmentManager)
    // It is registered before start(), so it already tracks the lifecycle when it starts.
    lifecycle.addObserver(lifecycleCallback)
    lifecycleCallback.start()
}
