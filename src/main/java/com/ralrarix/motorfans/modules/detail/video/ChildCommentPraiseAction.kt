/*
 * Flips a child comment's praise state locally, then has the presenter's comment set refresh.
 */
package com.ralrarix.motorfans.modules.detail.video

import com.ralrarix.motorfans.modules.global.widget.comment.CommentSubRootVO2

/**
 * =======================================
 * ps：子评论点赞逻辑
 *
 * =======================================
 */
class ChildCommentPraiseAction(private val vo: CommentSubRootVO2,
                               private val presenter: SmallVideoCommentPresenter
) : () -> Unit {

    override fun invoke() {

        // Any value other than 1, including 0, counts as not praised and becomes 1.
        if (vo.praise == 1) {
            vo.updatePraiseStatus(0)
        } else {
            vo.updatePraiseStatus(1)
        }

        presenter.commentSet.notifyChanged()
    }

}
