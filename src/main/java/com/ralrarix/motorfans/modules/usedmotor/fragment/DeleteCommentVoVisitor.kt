/*
 * Visits comment items to remove the comment with targetId, either by taking a matching item out
 * of the presenter's commentDataSet or by handing the id to EssayDetailManager.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import com.ralrarix.motorfans.modules.global.vh.detailSet2.CommentVO2
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO
import com.ralrarix.motorfans.modules.global.widget.comment.EssayDetailManager
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2

class DeleteCommentVoVisitor(private val targetId: Int,
                             private val presenter: UsedMotorFgPresenter) : BaseCommentVO.Visitor() {
    override fun visit(vo: RootCommentVO2) {
        // A root item is removed only when its own id matches; other root items are left
        // unchanged.
        if (vo.id == targetId) {
            presenter.commentDataSet.remove(vo)
        }
    }

    override fun visit(vo: CommentVO2) {
        if (vo.id == targetId) {
            presenter.commentDataSet.remove(vo)
        } else {
            // A non-matching CommentVO2 hands the id to EssayDetailManager.deleteCommentVo2 as a
            // string.
            EssayDetailManager.deleteCommentVo2(vo, targetId.toString())
        }
    }
}
