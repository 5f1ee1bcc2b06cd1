/*
 * Callback that calls the fragment's publishComment as a reply to a child comment, passing a "回复:"
 * author prompt, the comment id and its source id.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import com.ralrarix.motorfans.modules.global.widget.comment.CommentSubRootVO2

private class ChildCommentReplyAction(val fragment: UsedMotorDetailFragment, val vo: CommentSubRootVO2) : () -> Unit {
    override fun invoke() {
fragment.publishComment("回复:${vo.author}", "${vo.id}", vo.toCommentBean().sourceId)
    }
}
