/*
 * Hands parsed report data to the web interface's jumpToReport.
 */
package com.ralrarix.motorfans.home

import com.ralrarix.motorfans.h5.BridgeShareBean

public fun reportJump(awi: AndroidWebInterface, reportData: BridgeShareBean.ExtendInfo) {
    awi.jumpToReport(reportData)
}
