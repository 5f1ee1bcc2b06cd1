package com.ralrarix.motorfans.modules.feed

import android.text.TextUtils
import android.util.Pair
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import osp.leobert.android.tracker.BuryPoint

class ZoneNavigateHandler(
    private val presenter: PublishFeedDvPresenter
) : FeedChunkVO.InternalDataVisitor() {
    override fun visit(bean: IndexDTO) {
        // In my-publish mode a zone tap opens the essay detail instead of the zone page.
        if (presenter.isFromMyPublish()) {
            presenter.toEssayDetail(bean)
            return
        }
        // An empty hoopId is treated like null, which skips both the tracking and the navigation.
        val hoopId = if (TextUtils.isEmpty(bean.hoopId)) null else bean.hoopId
        if (null != hoopId) {
            presenter.buryPointContext.track(
                BuryPoint.transfer("transfer_action_zone"),
                arrayOf(
                    Pair("momentid", bean.id.toString()),
                    Pair("id", hoopId)
                )
            )

            ZoneDetailActivity.launch(presenter.mContext, hoopId)
        }
    }
}
