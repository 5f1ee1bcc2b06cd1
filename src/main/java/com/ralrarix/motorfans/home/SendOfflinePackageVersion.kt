/*
 * Looks up the current offline-package version for the type the page asks for and returns it
 * through getOfflinePackageVersionCallback.
 */
package com.ralrarix.motorfans.home

import com.zenderen.android.log.L
import com.ralrarix.motorfans.h5.local.ExamLocalManager
import com.ralrarix.motorfans.h5.local.RefitLocalManager
import com.ralrarix.motorfans.h5.local.WebLocalManager
import org.json.JSONObject

/**
 * 发送离线包版本
 */
internal fun AndroidWebInterface.sendOfflinePackageVersion(jsonStr: String?) {
    // Without an activity the function returns early, and the page gets no callback.
    webBase.getAppCompatActivity()  ?:return
    val jsonObject = JSONObject(jsonStr ?: "{}")
    var version = ""
    // A null input becomes "{}", so the type is "" and version stays "". Any unknown type also
    // sends '' to the page.
    when (jsonObject.optString("type", "")) {
        "main" -> version = WebLocalManager.SingleHolder.getInstance().currentVersion
        "driving" -> version = ExamLocalManager.SingleHolder.getInstance().currentVersion
        "refitting" -> version = RefitLocalManager.SingleHolder.getInstance().currentVersion
    }
    evaluateJavascript("javascript:bridge.getOfflinePackageVersionCallback('$version')")
    L.d(tag, "============= getOfflinePackageVersion version: $version")
}
