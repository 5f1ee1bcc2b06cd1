/*
 * Calls blockComment on the root comment whose id equals the given id string. CommentVO2 items are
 * left alone.
 */
package com.ralrarix.motorfans.modules.detail.video

import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.modules.global.vh.detailSet2.CommentVO2
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2

class BlockCommentVisitor(private val commentId:String) : BaseCommentVO.Visitor() {
    override fun visit(vo: RootCommentVO2) {
        // The id string is turned into an int with CommonUtil.toInt before the compare.
        if(vo.id == CommonUtil.toInt(commentId))
            vo.blockComment()
    }

    override fun visit(vo: CommentVO2) {
    }

}
