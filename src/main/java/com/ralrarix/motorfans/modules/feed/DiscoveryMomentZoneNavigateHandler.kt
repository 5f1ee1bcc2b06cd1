/*
 * Visitor for zone label clicks: it records a tracking event and then opens the zone detail page
 * for the moment's hoopId.
 */
package com.ralrarix.motorfans.modules.feed

import android.util.Pair
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import osp.leobert.android.tracker.BuryPoint

class DiscoveryMomentZoneNavigateHandler(private val presenter: DiscoveryFeedDvPresenter) : FeedChunkVO.InternalDataVisitor() {
    override fun visit(bean: IndexDTO) {
        // A null or empty hoopId ends the visit with no tracking and no navigation; only a
        // non-empty id such as "12" is tracked and launched.
        bean.hoopId?.let { it ->
            it.takeIf { it.isNotEmpty() }?.let { realId ->
                presenter.buryPointContext.track(BuryPoint.transfer("transfer_action_zone"),
                        Pair.create("momentid", bean.id.toString()),
                        Pair.create("id", realId))
                ZoneDetailActivity.launch(presenter.mContext, realId)
            }
        }

    }
}
