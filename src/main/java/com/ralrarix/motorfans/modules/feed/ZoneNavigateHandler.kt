/*
 * A visitor that opens the zone page for a feed item's bean, recording a tracking event first.
 */
package com.ralrarix.motorfans.modules.feed

import android.util.Pair

import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity

import osp.leobert.android.tracker.BuryPoint

internal class ZoneNavigateHandler(private val presenter: DiscoveryFeedDvPresenter) : FeedChunkVO.InternalDataVisitor() {

    override fun visit(bean: IndexDTO) {
        val hoopId = bean.hoopId

        // A null or empty hoopId skips both tracking and navigation and only shows a toast.
        if (!hoopId.isNullOrEmpty()) {
            // The event pairs the bean id with the hoopId and is sent before the activity
            // launches.
            presenter.buryPointContext.track(
                BuryPoint.transfer("transfer_action_zone"),
                *arrayOf(
                    Pair("momentid", bean.id.toString()),
                    Pair("id", hoopId)
                ))
            ZoneDetailActivity.launch(presenter.mContext, hoopId)
        } else {
            CenterToast.showToast("无效的圈子ID")
        }
    }
}
