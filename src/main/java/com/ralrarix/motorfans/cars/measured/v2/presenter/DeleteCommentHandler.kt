/*
 * Passes each BaseCommentVO this type visitor hits to a DeleteCommentVisitor, built once from the
 * deleted CommentBean and the backing RealDataSet. Because the same visitor instance is reused for
 * every hit, any state it keeps lasts across the whole pass.
 */
package com.ralrarix.motorfans.cars.measured.v2.presenter

import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.modules.detail.video.DeleteCommentVisitor
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.visitor.TypeVisitor

class DeleteCommentHandler(bean: CommentBean,
                           set: RealDataSet<DataSet.Data>,
                           c: Class<BaseCommentVO>) : TypeVisitor<BaseCommentVO>(c) {
    val visitor: BaseCommentVO.Visitor = DeleteCommentVisitor(bean, set)
    override fun onHit(element: BaseCommentVO) {
        element.accept(visitor)
    }
}
