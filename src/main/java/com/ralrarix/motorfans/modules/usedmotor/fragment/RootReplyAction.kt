/*
 * Opens the comment input as a reply to a root comment, with the author's name as hint and the
 * comment's id and source id as targets.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2

internal class RootReplyAction(private val fragment: UsedMotorDetailFragment,
                               private val vo: RootCommentVO2)
    : () -> Unit {

    override fun invoke() {
        fragment.publishComment("回复:${vo.authorEntity.auther}", vo.id.toString(), vo.bean.sourceId)
    }

}
