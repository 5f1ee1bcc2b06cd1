/*
 * Opens the comment input as a reply to a child comment, with the author's name as hint and the
 * comment's id and source id as targets.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import com.ralrarix.motorfans.modules.global.widget.comment.CommentSubRootVO2

internal class ChildReplyAction(private val fragment: UsedMotorDetailFragment,
                                private val vo: CommentSubRootVO2)
    : () -> Unit {

    override fun invoke() {
        fragment.publishComment("回复:${vo.author}", vo.id.toString(), vo.toCommentBean().sourceId)
    }

}
