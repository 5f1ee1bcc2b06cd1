package com.ralrarix.motorfans.modules.detail.video

import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2
import osp.leobert.android.pandora.visitor.TypeVisitor

/**
 * Applies a praise change to the root comment of the small video whose id, as text, is [id].
 */
class PraiseVisitor2(private val id: String, private val newState: Int, c: Class<RootCommentVO2.SmallVideoImpl>) : TypeVisitor<RootCommentVO2.SmallVideoImpl>(c) {
    override fun onHit(data: RootCommentVO2.SmallVideoImpl) {
        if (id == data.id.toString()) {
            data.updatePraiseStatus(newState)
        }
    }
}
