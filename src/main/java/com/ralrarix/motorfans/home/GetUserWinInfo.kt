/*
 * Runs startRewardGot on the main thread with the caller's fragment manager and lifecycle.
 */
package com.ralrarix.motorfans.home

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The caller suspends until startRewardGot returns.
 */
suspend fun AndroidWebInterface.getUserWinInfo(fm : FragmentManager, lifecycle : Lifecycle) = withContext(Dispatchers.Main) {
    startRewardGot(fm, lifecycle)
}
