/*
 * Toggles a child comment's praise state, turning 1 into 0 and any other value into 1. It then
 * notifies the presenter's dataset so its observers see the change.
 */
package com.ralrarix.motorfans.cars.measured.v2.presenter

import com.ralrarix.motorfans.modules.global.widget.comment.CommentSubRootVO2

internal class ChildCommentPraiseAction(private val vo: CommentSubRootVO2,
                               private val presenter: CommentPresenter) : () -> Unit {
    override fun invoke() {
        when {
            vo.praise == 1 -> vo.updatePraiseStatus(0)
            else -> vo.updatePraiseStatus(1)
        }
        presenter.dataset.notifyChanged()
    }
}
