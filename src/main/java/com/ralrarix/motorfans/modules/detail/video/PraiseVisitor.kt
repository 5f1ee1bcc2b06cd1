package com.ralrarix.motorfans.modules.detail.video

import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl
import osp.leobert.android.pandora.visitor.TypeVisitor

/**
 * Applies a praise change to the reply comment whose id, as text, is [id].
 */
class PraiseVisitor(private val id: String, private val newState: Int, c: Class<CommentVoImpl>) : TypeVisitor<CommentVoImpl>(c) {
    override fun onHit(data: CommentVoImpl) {
        if (id == data.id.toString()) {
            data.changePraiseState(newState)
        }
    }
}
