/*
 * Handles the modify-update result for a case: a positive update count shows a loading dialog and
 * opens a transparent refit screen for the case's poster list, otherwise a toast says the vehicle
 * has no modification list.
 */
package com.zennerel.emotofine.refit.cases

import com.zenderen.android.util.CenterToast
import com.zennerel.emotofine.refit.RefitWebActivity
import com.zennerel.emotofine.refit.TransparentRefitActivity
import com.zennerel.emotofine.refit.bean.RefitCaseListBean
import com.zennerel.emotofine.refit.bean.RefitCaseModifyUpdateBean

internal class RefitModifyUpdateCallback(
    private val owner: RefitCaseDetailActivity,
    private val listBean: RefitCaseListBean
) : (RefitCaseModifyUpdateBean?) -> Unit {
    override fun invoke(modify: RefitCaseModifyUpdateBean?) {
        // A null result or a null updateNum counts as 0, so only a count of 1 or more opens the
        // screen.
        if ((modify?.updateNum ?: 0) > 0) {
            owner.showLoadingDialog()
            TransparentRefitActivity.newInstance(
                owner.context,
                RefitWebActivity.RefitConfig().apply {
                    refitPosterListNew(listBean.id.toString())
                }
            )
        } else {
            CenterToast.showToast("当前车辆暂无改装清单")
        }

    }
}
