/*
 * Tells a Pandora DataSet which view-holder creator renders each of the two action chunk item
 * types in a feed moment list. Both types get creators built with the same arguments.
 */
package com.ralrarix.motorfans.modules.feed.widget

import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVHCreator
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Chunk style：操作
 *
 */
object ActionChunkStyleHandler : FeedMomentChunkStyleHandler {
    /**
     * interact may be null, and the safe call then passes a null action interact to each creator.
     */
    override fun register(
        dataSet: DataSet<*>,
        interact: DiscoveryFeedMomentItemInteract?,
        buryPointContext: BuryPointContextWrapper
    ) {
        // Impl and Impl2 each get their own creator instance.
        dataSet.registerDVRelation(
            FeedMomentActionVO2.Impl::class.java,
            FeedMomentActionVHCreator(interact?.actionChunkItemInteract, 0, false)
        )
        // Impl2 has the same settings as Impl: 0 and false.
        dataSet.registerDVRelation(
            FeedMomentActionVO2.Impl2::class.java,
            FeedMomentActionVHCreator(interact?.actionChunkItemInteract, 0, false)
        )
    }
}
