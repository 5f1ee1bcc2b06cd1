package com.ralrarix.motorfans.modules.detail.video

import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.modules.global.vh.detailSet2.CommentVO2
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO
import com.ralrarix.motorfans.modules.global.widget.comment.EssayDetailManager
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet

/**
 * Takes the deleted comment out of the list: an item with its id is removed from [set]; any other
 * item drops it from its replies.
 */
class DeleteCommentVisitor(private val bean: CommentBean, private val set: RealDataSet<DataSet.Data>) : BaseCommentVO.Visitor() {
    override fun visit(vo: RootCommentVO2) {
        if (vo.id == bean.id) {
            set.remove(vo)
        } else {
            EssayDetailManager.deleteCommentVo(vo, bean.id.toString())
        }
    }

    override fun visit(vo: CommentVO2) {
        if (vo.id == bean.id) {
            set.remove(vo)
        } else {
            EssayDetailManager.deleteCommentVo2(vo, bean.id.toString())
        }
    }
}
