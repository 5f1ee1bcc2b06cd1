/*
 * Declares what a case child asks of its host: the content fragment, root container and touch
 * point, keyboard and comment-view control, and list, dialog, detail and praise actions.
 */
package com.zennerel.emotofine.refit.cases

import android.util.Pair
import android.widget.FrameLayout

import com.zennerel.emotofine.refit.bean.CaseReplyBean

interface RefitCaseChild {
    fun refitCaseDetailBeanGet(): RefitCaseContentFragment?
    fun onParentRoot(): FrameLayout?
    fun onTouchXy(): Pair<Float, Float>
    fun hideInputKeyBoard()
    fun showKeyBoard()
    fun replyCommentView(vo: CaseReplyBean)
    fun showCommentView(vo: CaseReplyBean?)
    fun dismissMoreDrawable()
    fun updateCaseActionState(caseId: String?, isUgc: Boolean)
    fun showRefitList()
    fun showDialogView()
    fun showCaseDetail()
    fun onPraiseClick()
}
