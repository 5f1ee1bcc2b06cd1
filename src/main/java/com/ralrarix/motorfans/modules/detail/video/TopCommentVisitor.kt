/*
 * Calls topOrNot on the root comment whose id equals the given id string, after converting that
 * string with CommonUtil.toInt.
 */
package com.ralrarix.motorfans.modules.detail.video

import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.modules.global.vh.detailSet2.CommentVO2
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2

/**
 * =======================================
 * ps：置顶评论
 *
 * =======================================
 */
class TopCommentVisitor(private val commentId:String) : BaseCommentVO.Visitor() {
    override fun visit(vo: RootCommentVO2) {
        if(vo.id == CommonUtil.toInt(commentId))
            vo.topOrNot()
    }

    /**
     * The CommentVO2 overload is empty, so only RootCommentVO2 items are affected.
     */
    override fun visit(vo: CommentVO2) {
    }

}
