/*
 * Removes the non-root comment with a given id from the presenter's notRootDataSet. As a
 * TypeVisitor, it receives items through onHit and passes each one to an inner BaseCommentVO
 * visitor. Only NotRootComment2VO2 items whose id equals targetId are removed.
 */
package com.ralrarix.motorfans.modules.detail.history

import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO
import com.ralrarix.motorfans.modules.global.widget.comment.NotRootComment2VO2
import osp.leobert.android.pandora.visitor.TypeVisitor

class DeleteCommentTypeVisitor(
    targetId: Int,
    presenter: CommentGroupBottomDialogPresenter,
    c: Class<BaseCommentVO>
) : TypeVisitor<BaseCommentVO>(c) {

    private val visitor: BaseCommentVO.Visitor = object : BaseCommentVO.Visitor() {
        override fun visit(vo: NotRootComment2VO2) {
            if (vo.id == targetId) {
                presenter.notRootDataSet.remove(vo)
            }
        }
    }

    fun getV(): BaseCommentVO.Visitor {
        return visitor
    }

    override fun onHit(vo: BaseCommentVO?) {
        // Null items are skipped.
        vo?.accept(visitor)
    }
}
