/*
 * Removes a non-root comment with a given id from the presenter's data set. The type visitor hands
 * each hit to a nested comment visitor, which removes the element whose id matches.
 */
package com.ralrarix.motorfans.modules.detail.history

import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO
import com.ralrarix.motorfans.modules.global.widget.comment.NotRootComment2VO2
import osp.leobert.android.pandora.visitor.TypeVisitor

/**
 * 删除评论后，将对应 id 的非根评论从列表中移除
 */
class DeleteCommentVisitor(id: Int, presenter: CommentGroupPresenter, clazz: Class<BaseCommentVO>) : TypeVisitor<BaseCommentVO>(clazz) {
    override fun onHit(vo: BaseCommentVO?) {
        // Null hits are skipped, since accept is only called on a non-null vo.
        vo?.accept(v)
    }

    /**
     * Only the NotRootComment2VO2 overload is overridden, so other comment kinds are left to the
     * base Visitor.
     */
    val v: BaseCommentVO.Visitor= object : BaseCommentVO.Visitor(){
        override fun visit(vo: NotRootComment2VO2) {
            if(vo.id == id){
                presenter.dataSet.remove(vo)
            }

        }

    }
}
