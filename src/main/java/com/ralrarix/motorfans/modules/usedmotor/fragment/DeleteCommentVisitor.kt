/*
 * Removes the comment whose id equals commentId when visited: a matching root or child comment is
 * dropped from the presenter's commentDataSet, while a non-matching child is passed to
 * EssayDetailManager with the id as a string.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import com.ralrarix.motorfans.modules.global.vh.detailSet2.CommentVO2
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO
import com.ralrarix.motorfans.modules.global.widget.comment.EssayDetailManager
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2

class DeleteCommentVisitor(private val commentId: Int, private val presenter:UsedMotorFgPresenter)  : BaseCommentVO.Visitor() {
    /**
     * A root comment with a different id is left untouched.
     */
    override fun visit(vo: RootCommentVO2) {
        if (vo.id == commentId)
            presenter.commentDataSet.remove(vo)
    }

    override fun visit(vo: CommentVO2) {
        if (vo.id == commentId)
            presenter.commentDataSet.remove(vo)
        else
            EssayDetailManager.deleteCommentVo2(vo, commentId.toString())
    }
}
