/*
 * Runs when a case page is selected in the detail activity. It stores the case, starts tracking,
 * clears loadCaseFlag, refreshes the UI and buttons, records a view by case id, then requests
 * detail with RefitCaseUserInfoRefresher as the callback.
 */
package com.zennerel.emotofine.refit.cases

import com.zennerel.emotofine.refit.bean.RefitCaseListBean

class RefitCasePageSelectedAction(
    val detailActivity: RefitCaseDetailActivity,
    val position: Int
) : Function1<RefitCaseListBean, Unit> {
    override fun invoke(it: RefitCaseListBean) {
        detailActivity.caseBean = it
        detailActivity.startTracking(it)
        detailActivity.loadCaseFlag = false
        // Only the first selection, at position 0 while currentPosition is still -1, logs the page
        // and sets currentPosition, so this happens once.
        if (position == 0 && detailActivity.currentPosition == -1) {
            detailActivity.pagerLog(it, position)
            detailActivity.currentPosition = position
        }

        // Reads back the field just assigned; the UI updates run only if it is non-null.
        detailActivity.caseBean?.let {
            detailActivity.setUiDetail(it)
            detailActivity.updateActionButtons(it)
        }

        // A null id is sent as an empty string.
        detailActivity.refitCaseDetailPresenter?.addView(it.id.orEmpty())
        detailActivity.refitCaseDetailBeanGet(RefitCaseUserInfoRefresher)
    }

}
