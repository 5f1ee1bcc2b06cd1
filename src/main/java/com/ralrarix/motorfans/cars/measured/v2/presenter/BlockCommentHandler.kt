/*
 * For each BaseCommentVO this type visitor hits, it passes the element to one BlockCommentVisitor
 * built once for commentId, which blocks the matching root comment.
 */
package com.ralrarix.motorfans.cars.measured.v2.presenter

import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO
import osp.leobert.android.pandora.visitor.TypeVisitor

class BlockCommentHandler(commentId: String, c: Class<BaseCommentVO>) : TypeVisitor<BaseCommentVO>(c) {
    val visitor: BaseCommentVO.Visitor = BlockCommentVisitor(commentId)
    override fun onHit(element: BaseCommentVO) {
        element.accept(visitor)
    }
}
