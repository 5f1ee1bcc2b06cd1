/*
 * Visits RootCommentVO2.Impl items and adds a clone of the new comment as a reply to the root
 * whose id matches the comment's sourceId.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.text.TextUtils
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2
import osp.leobert.android.pandora.visitor.TypeVisitor

class HandleCommentSuccessVisitor(private val comment: CommentVoImpl, c: Class<RootCommentVO2.Impl>)
    : TypeVisitor<RootCommentVO2.Impl>(c) {

    override fun onHit(element: RootCommentVO2.Impl) {

        // The int id is compared as text, so id 12 matches sourceId "12", and a null sourceId
        // matches nothing.
        if (TextUtils.equals(element.id.toString(), comment.sourceId)) {
            element.addReply(comment.clone())
        }

    }
}
