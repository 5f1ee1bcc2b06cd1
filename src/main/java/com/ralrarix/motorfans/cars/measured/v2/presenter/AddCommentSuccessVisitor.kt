/*
 * Adds a copy of a newly posted comment as a reply under the SmallVideoImpl root whose id, as
 * text, equals the comment's sourceId; all other elements are left unchanged.
 */
package com.ralrarix.motorfans.cars.measured.v2.presenter

import android.text.TextUtils
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2
import osp.leobert.android.pandora.visitor.TypeVisitor

class AddCommentSuccessVisitor(private val comment: CommentVoImpl, c: Class<RootCommentVO2.SmallVideoImpl>) : TypeVisitor<RootCommentVO2.SmallVideoImpl>(c) {
    override fun onHit(element: RootCommentVO2.SmallVideoImpl) {
        // Compares as strings, so a null sourceId matches no element.
        if (TextUtils.equals("" + element.id, comment.sourceId)) {
            val copy = comment.clone()
            element.addReply(copy)
        }
    }
}
