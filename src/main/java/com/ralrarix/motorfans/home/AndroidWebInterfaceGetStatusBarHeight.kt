/*
 * Reports the status bar height to the page in dp, using the web base's left inset when it is
 * positive and the system status bar height otherwise.
 */
package com.ralrarix.motorfans.home

import com.zenderen.android.log.L
import com.zenderen.android.util.MImmersionBar
import com.ralrarix.motorfans.common.utils.UiUtil

fun AndroidWebInterface.getStatusBarHeight() {
    // With no activity, the page gets no callback at all.
    val appCompatActivity = webBase.getAppCompatActivity() ?: return
    val insert = webBase.insertLeft()
    var localHeight =
        if (insert > 0) insert else MImmersionBar.getStatusBarHeight(appCompatActivity)
    L.d("tag", "localStatusBarHeight = $localHeight")
    evaluateJavascript(
        "javascript:bridge.onGetStatusBarHeightCallback("
                + UiUtil.px2dip(appCompatActivity, localHeight) + ")"
    )
}
