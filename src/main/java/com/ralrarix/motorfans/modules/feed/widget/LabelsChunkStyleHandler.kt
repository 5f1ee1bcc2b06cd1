/*
 * Registers FeedLabelsVO2.Impl on a feed DataSet with a FeedLabelsVHCreator. The creator gets the
 * label callback from the optional interact and the shared buryPointContext.
 */
package com.ralrarix.motorfans.modules.feed.widget

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

object LabelsChunkStyleHandler : FeedMomentChunkStyleHandler {
    override fun register(
        dataSet: DataSet<*>,
        interact: DiscoveryFeedMomentItemInteract?,
        buryPointContext: BuryPointContextWrapper
    ) {
        // A null interact gives the creator a null label callback.
        dataSet.registerDVRelation(
            FeedLabelsVO2.Impl::class.java,
            FeedLabelsVHCreator(
                interact?.labelChunkItemInteract,
                buryPointContext
            )
        )
    }
}
