/*
 * Sets the host activity's orientation: "1" selects landscape, any other string selects portrait,
 * and nothing happens without an activity.
 */
package com.ralrarix.motorfans.home

import com.zenderen.android.util.ScreenUtil

fun AndroidWebInterface.changeOrientation(str: String) {
    val appCompatActivity = this.webBase.getAppCompatActivity()
    if (appCompatActivity != null) {
        if ("1" == str) {
            ScreenUtil.setLandscape(appCompatActivity)
        } else {
            ScreenUtil.setPortrait(appCompatActivity)
        }
    }
}
