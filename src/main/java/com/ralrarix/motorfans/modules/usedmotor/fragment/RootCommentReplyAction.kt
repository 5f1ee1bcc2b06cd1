/*
 * Callback that calls the fragment's publishComment as a reply to a root comment, using the
 * author's name, the comment id and the bean's source id.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2

private class RootCommentReplyAction(val fragment: UsedMotorDetailFragment, val vo: RootCommentVO2) : () -> Unit {
    override fun invoke() {
fragment.publishComment("回复:${vo.authorEntity.auther}", "${vo.id}", vo.bean.sourceId)
    }
}
