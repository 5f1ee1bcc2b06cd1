/*
 * Hands every BaseCommentVO it is given to one shared DeleteCommentVisitor, which is built from
 * the comment bean and the data set.
 */
package com.ralrarix.motorfans.modules.detail.video

import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.visitor.TypeVisitor

class DeleteCommentHandler(bean: CommentBean,
                           set: RealDataSet<DataSet.Data>, c: Class<BaseCommentVO>) : TypeVisitor<BaseCommentVO>(c) {
    val visitor = DeleteCommentVisitor(bean,set)
    override fun onHit(element: BaseCommentVO) {
        element.accept(visitor)
    }

}
