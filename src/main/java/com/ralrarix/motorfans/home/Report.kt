/*
 * Parses report JSON into an ExtendInfo and, if isReportUseful accepts it, jumps to the report
 * screen on the main dispatcher.
 */
package com.ralrarix.motorfans.home

import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.h5.BridgeShareBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//去举报
public suspend fun report(
    data: String,
    awi: AndroidWebInterface
) {
    // Any parse exception becomes null, so malformed JSON skips the report silently.
    val reportData: BridgeShareBean.ExtendInfo? = runCatching {
        GsonUtil.fromJson(data, BridgeShareBean.ExtendInfo::class.java)
    }.getOrNull()

    if (reportData != null && reportData.isReportUseful()) {
        withContext(Dispatchers.Main) {
            reportJump(awi, reportData)
        }
    }
}
