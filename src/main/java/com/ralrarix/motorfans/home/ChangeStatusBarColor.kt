/*
 * Applies the page's status bar choice when an activity exists; the flag, true only for "1", is
 * stored and passed to MImmersionBar.
 */
package com.ralrarix.motorfans.home

import android.util.Pair

import com.zenderen.android.util.MImmersionBar

fun AndroidWebInterface.changeStatusBarColor(type: String) {
    val appCompatActivity = webBase.getAppCompatActivity()
    if (appCompatActivity != null) {
        tagChangeStatusBarColorMap = Pair(true, "1" == type)
        MImmersionBar.resume(appCompatActivity, this.webBase.toolBar, "1" == type)
    }
}
