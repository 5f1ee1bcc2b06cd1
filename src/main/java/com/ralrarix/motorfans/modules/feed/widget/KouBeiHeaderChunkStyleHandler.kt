/*
 * Registers FeedMotorKouBeiChunkVO2.Impl on a feed DataSet with a FeedMotorKouBeiChunkVHCreator.
 * The creator gets the KouBei header callback from the optional interact and the shared
 * buryPointContext.
 */
package com.ralrarix.motorfans.modules.feed.widget

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

object KouBeiHeaderChunkStyleHandler : FeedMomentChunkStyleHandler {
    override fun register(
        dataSet: DataSet<*>,
        interact: DiscoveryFeedMomentItemInteract?,
        buryPointContext: BuryPointContextWrapper
    ) {
        // The callback is null whenever interact is null.
        dataSet.registerDVRelation(
            FeedMotorKouBeiChunkVO2.Impl::class.java,
            FeedMotorKouBeiChunkVHCreator(
                interact?.kouBeiHeadChunkItemInteract,
                buryPointContext
            )
        )
    }
}
