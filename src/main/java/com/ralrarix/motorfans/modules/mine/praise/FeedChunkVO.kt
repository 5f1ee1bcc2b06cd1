/*
 * Items accept a visitor whose comment-entity visit does nothing unless a subclass overrides it.
 */
package com.ralrarix.motorfans.modules.mine.praise

import com.ralrarix.motorfans.modules.mine.comment.bean.MineCommentEntity

interface FeedChunkVO {

    fun accept(visitor: InternalDataVisitor)

    abstract class InternalDataVisitor {
        open fun visit(bean: MineCommentEntity){
        }
    }
}
