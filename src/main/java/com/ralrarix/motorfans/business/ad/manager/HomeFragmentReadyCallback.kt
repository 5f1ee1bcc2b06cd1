package com.ralrarix.motorfans.business.ad.manager

import com.zenderen.android.log.L

/**
 * Used as the global manager's ready callback. It shows the global ad through the home manager
 * only while that manager is not destroyed and its page is in front.
 */
class HomeFragmentReadyCallback(private val manager: HomeFragmentAdDialogManager) : () -> Unit {
    override fun invoke() {
        L.d("GlobalWHDialogManager", "HfV2")
        manager.fragment.activity?.takeIf {
            !manager.isDestroyed && manager.frontChecker()
        }?.let {
            L.d("GlobalWHDialogManager", "HfV2 showGlobalAd")
            manager.showGlobalAd(it, ReadyCallbackCanShow)
        }
    }
}
