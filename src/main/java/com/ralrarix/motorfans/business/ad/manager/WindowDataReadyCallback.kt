package com.ralrarix.motorfans.business.ad.manager

/**
 * 窗口数据就绪回调
 */
interface WindowDataReadyCallback {
    /**
     * 数据就绪回调
     */
    fun onDataReady(manager: AdDialogWindowManager) {}

    /**
     * 无数据回调
     */
    fun onNoData(manager: AdDialogWindowManager) {}

}
