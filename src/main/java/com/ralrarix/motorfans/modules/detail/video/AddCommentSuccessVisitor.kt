/*
 * Adds a copy of a newly posted comment as a reply under the small-video root comment it answers.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.text.TextUtils
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2
import osp.leobert.android.pandora.visitor.TypeVisitor

/**
 * =======================================
 * ps：添加评论成功时一级子评论逻辑
 *
 * =======================================
 */
class AddCommentSuccessVisitor(private val comment: CommentVoImpl,
                               c: Class<RootCommentVO2.SmallVideoImpl>)
    : TypeVisitor<RootCommentVO2.SmallVideoImpl>(c) {
    override fun onHit(element: RootCommentVO2.SmallVideoImpl) {
        // The element's id, as a string, must equal the comment's sourceId, so a null sourceId
        // matches nothing. Each match gets its own clone.
        if (TextUtils.equals("" + element.id, comment.sourceId)) {
            val subVO = comment.clone()
            element.addReply(subVO)
        }
    }
}
