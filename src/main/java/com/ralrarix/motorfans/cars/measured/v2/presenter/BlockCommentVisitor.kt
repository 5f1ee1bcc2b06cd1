/*
 * Blocks the root comment whose id equals commentId parsed with CommonUtil.toInt, and does nothing
 * when visiting a CommentVO2.
 */
package com.ralrarix.motorfans.cars.measured.v2.presenter

import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.modules.global.vh.detailSet2.CommentVO2
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2

class BlockCommentVisitor(private val commentId: String) : BaseCommentVO.Visitor() {
    override fun visit(vo: RootCommentVO2) {
        vo.apply {
            // commentId is parsed again on each visit, and only an exact id match calls
            // blockComment.
            if (id == CommonUtil.toInt(commentId)) {
                blockComment()
            }
        }
    }

    override fun visit(vo: CommentVO2) {

    }
}
