package com.ralrarix.motorfans.modules.zone.redpacket.comment

import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO
import com.ralrarix.motorfans.modules.global.widget.comment.EssayDetailManager
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.visitor.TypeVisitor

/**
 * Sets the praise (1) or its cancel (0) of the red-packet comment this page toggled on its row.
 */
class PraiseToggledVisitor(private val bean: CommentBean,
                           private val opCode: Int,
                           clz: Class<RootCommentVO2.Impl>) : TypeVisitor<RootCommentVO2.Impl>(clz) {
    override fun onHit(data: RootCommentVO2.Impl) {
        if (data.id == bean.id) {
            data.updatePraiseStatus(opCode)
        }
    }
}

/**
 * Takes a praise change made elsewhere (the comment's new praise state) onto its row here.
 */
class PraiseEventVisitor(private val comment: CommentVoImpl,
                         clz: Class<RootCommentVO2.Impl>) : TypeVisitor<RootCommentVO2.Impl>(clz) {
    override fun onHit(data: RootCommentVO2.Impl) {
        if (data.id == comment.id) {
            data.updatePraiseStatus(comment.praise)
        }
    }
}

/**
 * Takes the deleted comment out of the list: a row with its id is removed, any other row drops it
 * from its replies.
 */
class DeleteCommentVisitor(private val commentId: Int,
                           private val presenter: RedPacketCommentsPresenter) : BaseCommentVO.Visitor() {
    override fun visit(vo: RootCommentVO2) {
        if (vo.id == commentId) {
            presenter.dataSet.remove(vo)
        } else {
            EssayDetailManager.deleteCommentVo(vo, commentId.toString())
        }
    }
}

/**
 * Collects the loaded root comments as list rows, in order.
 */
class ListCommentVisitor(private val rows: MutableList<DataSet.Data>) : BaseCommentVO.Visitor() {
    override fun visit(vo: RootCommentVO2) {
        rows.add(vo)
    }
}
