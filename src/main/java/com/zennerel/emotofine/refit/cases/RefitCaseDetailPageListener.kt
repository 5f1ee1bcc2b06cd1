/*
 * Applies a loaded case to the detail activity by storing it, clearing the load flag, refreshing
 * the detail UI and recording a view.
 */
package com.zennerel.emotofine.refit.cases

import com.zennerel.emotofine.refit.bean.RefitCaseListBean

internal class RefitCaseDetailPageListener(
    private val activity: RefitCaseDetailActivity,
    private val position: Int
) : (RefitCaseListBean) -> Unit {
    override fun invoke(item: RefitCaseListBean) {
        activity.caseBean = item
        activity.loadCaseFlag = false
        // Logging runs only when the position is beyond the highest index reached so far, so pages
        // 1 then 3 log, but returning to 2 does not.
        if (activity.selectedIndex < position) {
            activity.pagerLog(item, position)
            activity.selectedIndex = position
        }
        activity.setUiDetail(item)
        activity.refitCaseDetailPresenter?.addView(item.id ?: "")
    }
}
