/*
 * Registers the big-video chunk type on a moment's inner data set, so FeedBigVideoChunkVO2.Impl
 * items are drawn by a FeedBigVideoChunkVHCreator.
 */
package com.ralrarix.motorfans.modules.feed.widget

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

object BigVideoChunkStyleHandler : FeedMomentChunkStyleHandler {
    override fun register(
        dataSet: DataSet<*>,
        interact: DiscoveryFeedMomentItemInteract?,
        buryPointContext: BuryPointContextWrapper
    ) {
        // A null interact gives the creator a null callback instead of failing.
        dataSet.registerDVRelation(
            FeedBigVideoChunkVO2.Impl::class.java,
            FeedBigVideoChunkVHCreator(interact?.bigVideoChunkItemInteract, buryPointContext)
        )
    }
}
