/*
 * Registers the complaint header chunk type on a moment's inner data set, so
 * FeedComplaintChunkVO2.Impl items are drawn by a FeedComplaintChunkVHCreator.
 */
package com.ralrarix.motorfans.modules.feed.widget

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

object ComplaintHeaderChunkStyleHandler : FeedMomentChunkStyleHandler {
    override fun register(
        dataSet: DataSet<*>,
        interact: DiscoveryFeedMomentItemInteract?,
        buryPointContext: BuryPointContextWrapper
    ) {
        // A null interact gives the creator a null callback instead of failing.
        dataSet.registerDVRelation(
            FeedComplaintChunkVO2.Impl::class.java,
            FeedComplaintChunkVHCreator(interact?.complaintChunkItemInteract, buryPointContext)
        )
    }
}
