/*
 * Maps FeedBigVideo1ChunkVO2.Impl to its creator, using the caller's interact and tracking
 * context, for moment feeds that need the big-video style.
 */
package com.ralrarix.motorfans.modules.feed.widget

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

object BigVideo1ChunkStyleHandler : FeedMomentChunkStyleHandler {
    /**
     * 注册大视频片段必要策略
     */
    override fun register(
        dataSet: DataSet<*>,
        interact: DiscoveryFeedMomentItemInteract?,
        buryPointContext: BuryPointContextWrapper
    ) {
        // Only Impl is mapped here. Impl2 gets no creator, unlike in BaseFeedEssayViewHolder.
        dataSet.registerDVRelation(
            FeedBigVideo1ChunkVO2.Impl::class.java,
            FeedBigVideo1ChunkVHCreator(interact?.bigVideo1ChunkItemInteract,buryPointContext)
        )
    }

}
