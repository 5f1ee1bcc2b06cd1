/*
 * Registers ReprintContentVO2.IndexDtoWrapperImpl on a feed DataSet with a
 * ReprintContentVHCreator. Unlike the other chunk handlers, this creator is built from the reprint
 * callback alone.
 */
package com.ralrarix.motorfans.modules.feed.widget

import com.ralrarix.motorfans.modules.global.widget.reprint.ReprintContentVHCreator
import com.ralrarix.motorfans.modules.global.widget.reprint.ReprintContentVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

object ReprintChunkStyleHandler : FeedMomentChunkStyleHandler {
    override fun register(
        dataSet: DataSet<*>,
        interact: DiscoveryFeedMomentItemInteract?,
        buryPointContext: BuryPointContextWrapper
    ) {
        // buryPointContext is not passed to this creator. The reprint callback is null whenever
        // interact is null.
        dataSet.registerDVRelation(
            ReprintContentVO2.IndexDtoWrapperImpl::class.java,
            ReprintContentVHCreator(
                interact?.reprintContentItemInteract
            )
        )
    }
}
