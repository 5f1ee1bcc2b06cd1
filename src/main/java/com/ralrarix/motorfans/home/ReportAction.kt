/*
 * Parses report data from JSON. If it parses and is marked useful, it opens the report screen on
 * the main thread.
 */
package com.ralrarix.motorfans.home

import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.h5.BridgeShareBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun reportAction(data: String, awi: AndroidWebInterface) {
    // Any parse exception becomes null and the request is ignored.
    val reportData = runCatching {
        GsonUtil.fromJson(data, BridgeShareBean.ExtendInfo::class.java)
    }.getOrNull()
    if (null != reportData && reportData.isReportUseful) {
        withContext(Dispatchers.Main) {
            reportJumpAction(awi, reportData)
        }
    }
}
