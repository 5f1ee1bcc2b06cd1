/*
 * Registers four info item classes on a feed DataSet, each with its own view-holder creator.
 * FeedInfoChunkVO2.Impl, Impl2 and Impl3 each get a separate FeedInfoChunkVHCreator built from the
 * same info callback. FeedInfo2ChunkVO2.Impl gets a FeedInfo2ChunkVHCreator with the info2
 * callback.
 */
package com.ralrarix.motorfans.modules.feed.widget

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

object InfoChunkStyleHandler : FeedMomentChunkStyleHandler {
    override fun register(
        dataSet: DataSet<*>,
        interact: DiscoveryFeedMomentItemInteract?,
        buryPointContext: BuryPointContextWrapper
    ) {
        // Each callback comes from interact?., so it is null when no interact is given.
        dataSet.registerDVRelation(
            FeedInfoChunkVO2.Impl::class.java,
            FeedInfoChunkVHCreator(
                interact?.infoChunkItemInteract,
                buryPointContext
            )
        )

        dataSet.registerDVRelation(
            FeedInfoChunkVO2.Impl2::class.java,
            FeedInfoChunkVHCreator(
                interact?.infoChunkItemInteract,
                buryPointContext
            )
        )

        dataSet.registerDVRelation(
            FeedInfoChunkVO2.Impl3::class.java,
            FeedInfoChunkVHCreator(
                interact?.infoChunkItemInteract,
                buryPointContext
            )
        )

        // Uses info2ChunkItemInteract rather than infoChunkItemInteract, unlike the three
        // registrations above.
        dataSet.registerDVRelation(
            FeedInfo2ChunkVO2.Impl::class.java,
            FeedInfo2ChunkVHCreator(
                interact?.info2ChunkItemInteract,
                buryPointContext
            )
        )
    }
}
