/*
 * Hands report data straight to jumpToReport on the web interface.
 */
package com.ralrarix.motorfans.home

import com.ralrarix.motorfans.h5.BridgeShareBean

internal suspend fun reportJumpAction(
    awi:AndroidWebInterface,
    reportData: BridgeShareBean.ExtendInfo?
) {
    awi.jumpToReport(reportData)
}
