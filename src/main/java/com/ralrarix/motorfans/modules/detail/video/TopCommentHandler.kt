/*
 * Hands every BaseCommentVO it is given to one shared TopCommentVisitor built from the comment id.
 */
package com.ralrarix.motorfans.modules.detail.video

import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO
import osp.leobert.android.pandora.visitor.TypeVisitor

class TopCommentHandler(commentId:String, c: Class<BaseCommentVO>) : TypeVisitor<BaseCommentVO>(c) {
    val visitor = TopCommentVisitor(commentId)
    override fun onHit(element: BaseCommentVO) {
        element.accept(visitor)
    }

}
