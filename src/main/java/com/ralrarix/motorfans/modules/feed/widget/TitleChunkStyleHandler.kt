/*
 * Maps both title-chunk VO classes in a feed data set to view holder creators, giving each its own
 * FeedTitleChunkVHCreator built from the title-chunk interaction and the tracking context.
 */
package com.ralrarix.motorfans.modules.feed.widget

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

object TitleChunkStyleHandler : FeedMomentChunkStyleHandler {
    /**
     * register item 2 vh
     *
     * @param dataSet add mapping
     */
    override fun register(
        dataSet: DataSet<*>,
        interact: DiscoveryFeedMomentItemInteract?,
        buryPointContext: BuryPointContextWrapper
    ) {
        dataSet.registerDVRelation(
            FeedTitleChunkVO2.MomentImpl::class.java,

            FeedTitleChunkVHCreator(
                itemInteract = interact?.titleChunkItemInteract,
                parentContext = buryPointContext
            )
        )

        // AllImpl gets a second creator instance with the same arguments passed by position. A
        // null interact leaves both creators without a title-chunk interaction.
        dataSet.registerDVRelation(
            FeedTitleChunkVO2.AllImpl::class.java,
            FeedTitleChunkVHCreator(interact?.titleChunkItemInteract,buryPointContext)
        )
    }

}
