/*
 * Maps three author item types in a feed moment DataSet to their view-holder creators. Each
 * creator gets an author interact taken from the optional interact, plus the shared bury-point
 * context.
 */
package com.ralrarix.motorfans.modules.feed.widget

import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorItemInteract
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorVHCreator
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Chunk style：作者
 *
 */
object AuthorChunkStyleHandler : FeedMomentChunkStyleHandler {
    /**
     * If interact is null, every creator below gets a null interact but still receives
     * buryPointContext.
     */
    override fun register(
        dataSet: DataSet<*>,
        interact: DiscoveryFeedMomentItemInteract?,
        buryPointContext: BuryPointContextWrapper
    ) {
        // 用户
        dataSet.registerDVRelation(
            FeedAuthorChunkVO2.Impl::class.java,
            FeedAuthorChunkVHCreator(interact?.authorChunkItemInteract, buryPointContext)
        )
        // NearbyImpl shares authorChunkItemInteract with Impl but is drawn by
        // FeedAuthor2ChunkVHCreator.
        dataSet.registerDVRelation(
            FeedAuthorChunkVO2.NearbyImpl::class.java,
            FeedAuthor2ChunkVHCreator(interact?.authorChunkItemInteract, buryPointContext)
        )

        // 用户
        val momentAuthorInteract: FeedMomentAuthorItemInteract? = interact?.authorChunk1ItemInteract
        // Moment authors use authorChunk1ItemInteract, which is read once above and typed as
        // FeedMomentAuthorItemInteract, not the chunk interact.
        dataSet.registerDVRelation(
            FeedMomentAuthorVO2.Impl::class.java,
            FeedMomentAuthorVHCreator(momentAuthorInteract, buryPointContext)
        )
    }
}
