/*
 * Double dispatch: an item passes its MineCommentEntity to a visitor, whose default visit does
 * nothing.
 */
package com.ralrarix.motorfans.modules.mine.comment

import com.ralrarix.motorfans.modules.mine.comment.bean.MineCommentEntity

interface FeedChunkVO {
    fun accept(visitor: InternalDataVisitor)

    abstract class InternalDataVisitor {
        open fun visit(bean: MineCommentEntity) {}
    }
}
