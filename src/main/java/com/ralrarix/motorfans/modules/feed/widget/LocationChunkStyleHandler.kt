/*
 * Registers FeedLocationChunkVO2.Impl on a feed DataSet with a FeedLocationChunkVHCreator. The
 * creator gets the location callback from the optional interact and the shared buryPointContext.
 */
package com.ralrarix.motorfans.modules.feed.widget

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

object LocationChunkStyleHandler : FeedMomentChunkStyleHandler {
    override fun register(
        dataSet: DataSet<*>,
        interact: DiscoveryFeedMomentItemInteract?,
        buryPointContext: BuryPointContextWrapper
    ) {
        // A null interact gives the creator a null location callback.
        dataSet.registerDVRelation(
            FeedLocationChunkVO2.Impl::class.java,
            FeedLocationChunkVHCreator(
                interact?.locationChunkItemInteract,
                buryPointContext
            )
        )
    }
}
