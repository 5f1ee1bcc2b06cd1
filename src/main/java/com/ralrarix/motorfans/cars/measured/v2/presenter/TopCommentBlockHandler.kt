/*
 * Visits comment view objects of the given class and hands each one to a typed visitor. Only root
 * comments whose id equals the numeric value of s toggle their top state. Reply comments pass
 * through untouched.
 */
package com.ralrarix.motorfans.cars.measured.v2.presenter

import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.modules.global.vh.detailSet2.CommentVO2
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2
import osp.leobert.android.pandora.visitor.TypeVisitor

/**
 * 置顶或取消置顶 id 与 [s] 相同的根评论
 */
class TopCommentBlockHandler(private val s: String, c: Class<BaseCommentVO>) : TypeVisitor<BaseCommentVO>(c) {

    private val visitor: BaseCommentVO.Visitor = object : BaseCommentVO.Visitor() {
        override fun visit(vo: RootCommentVO2) {
            // s is converted to an int each time a root comment is visited.
            if (vo.id == CommonUtil.toInt(s)) {
                vo.topOrNot()
            }
        }

        // Reply comments are deliberately left unchanged.
        override fun visit(vo: CommentVO2) {
        }
    }

    /**
     * Each hit is dispatched by its runtime type into the visitor above.
     */
    override fun onHit(element: BaseCommentVO) {
        element.accept(visitor)
    }
}
