/*
 * Answers the page's request for an offline package version. It reads the current version from the
 * manager that matches the payload's type and passes it to a JavaScript callback.
 */
package com.ralrarix.motorfans.home

import com.zenderen.android.log.L
import com.ralrarix.motorfans.h5.local.ExamLocalManager
import com.ralrarix.motorfans.h5.local.RefitLocalManager
import com.ralrarix.motorfans.h5.local.WebLocalManager
import org.json.JSONObject

// 获取离线包版本
internal fun AndroidWebInterface.sendOfflinePackageVersion(jsonStr: String?) {
    // With no AppCompatActivity, no callback is sent at all.
    if (webBase.getAppCompatActivity() == null) {
        return
    }
    // A null payload parses as an empty object. A missing or unknown type leaves version empty, so
    // the callback receives ''.
    val jsonObject = JSONObject(jsonStr ?: "{}")
    var version = ""
    when (jsonObject.optString("type", "")) {
        "refitting" -> version = RefitLocalManager.SingleHolder.getInstance().currentVersion
        "driving" -> version = ExamLocalManager.SingleHolder.instance.currentVersion
        "main" -> version = WebLocalManager.SingleHolder.instance.currentVersion
    }
    evaluateJavascript("javascript:bridge.getOfflinePackageVersionCallback('$version')")
    L.d(tag, "============= getOfflinePackageVersion version: $version")
}
