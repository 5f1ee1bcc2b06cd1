/*
 * Hands every BaseCommentVO it is given to one shared BlockCommentVisitor built from the comment
 * id. The element's accept then picks the matching visit overload.
 */
package com.ralrarix.motorfans.modules.detail.video

import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO
import osp.leobert.android.pandora.visitor.TypeVisitor

class BlockCommentHandler(commentId:String, c: Class<BaseCommentVO>) : TypeVisitor<BaseCommentVO>(c) {
    val visitor = BlockCommentVisitor(commentId)
    override fun onHit(element: BaseCommentVO) {
        element.accept(visitor)
    }

}
