/*
 * Opens the comment input as a reply to a CommentBean, using its auther as hint and its id and
 * sourceId as targets.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import com.ralrarix.motorfans.api.forum.bean.CommentBean

internal class CommentReplyAction(private val fragment: UsedMotorDetailFragment,
                                  private val bean: CommentBean)
    : () -> Unit {

    override fun invoke() {
        fragment.publishComment("回复:${bean.auther}", bean.id.toString(), bean.sourceId)
    }
}
