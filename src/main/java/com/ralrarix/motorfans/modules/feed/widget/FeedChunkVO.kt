/*
 * Exposes a chunk's underlying IndexDTO through a visitor whose default visit ignores it.
 */
package com.ralrarix.motorfans.modules.feed.widget

import com.ralrarix.motorfans.entity.base.IndexDTO

interface FeedChunkVO {
    fun accept(visitor: InternalDataVisitor)

    abstract class InternalDataVisitor {
        open fun visit(bean: IndexDTO){ }
    }
}
