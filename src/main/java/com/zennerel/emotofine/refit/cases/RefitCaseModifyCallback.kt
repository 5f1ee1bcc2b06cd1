/*
 * Handles the result of a modify-list query for one case. A positive updateNum shows the detail
 * activity's loading dialog and opens TransparentRefitActivity with a poster-list config built
 * from the case id; otherwise a toast says there is no list.
 */
package com.zennerel.emotofine.refit.cases

import com.zenderen.android.util.CenterToast
import com.zennerel.emotofine.refit.RefitWebActivity
import com.zennerel.emotofine.refit.TransparentRefitActivity
import com.zennerel.emotofine.refit.bean.RefitCaseListBean
import com.zennerel.emotofine.refit.bean.RefitCaseModifyUpdateBean

/**
 *
 * 改装清单
 */
class RefitCaseModifyCallback(
    private val detailActivity: RefitCaseDetailActivity,
    private val listBean: RefitCaseListBean
) : Function1<RefitCaseModifyUpdateBean?,Unit> {
    override fun invoke(it: RefitCaseModifyUpdateBean?) {
        // A null result or a null updateNum counts as 0, so it takes the toast branch.
        if ((it?.updateNum ?: 0) > 0) {
            detailActivity.showLoadingDialog()
            TransparentRefitActivity.newInstance(detailActivity.context, RefitWebActivity.RefitConfig().apply { this.refitPosterListNew(listBean.id.toString())})
        } else {
            CenterToast.showToast("当前车辆暂无改装清单")
        }
    }
}
