/*
 * Handles the choices on the long-click dislike cover of a feed item. Only dislike acts. If the
 * item is an ad with ad info, it logs an event with the ad id, external id, link type and current
 * pager, then asks the loader to remove that ad.
 */
package com.ralrarix.motorfans.business.ad.listloader

import android.util.Pair
import com.ralrarix.motorfans.business.ad.IAdItem
import com.ralrarix.motorfans.modules.home.RecommendItemVO2
import com.ralrarix.motorfans.modules.index.FeedDislikeCoverView
import com.ralrarix.motorfans.modules.log.MotorLogManager
import osp.leobert.android.tracker.pager.PagerChainTracker

class LongClickDislikeListener(private val vo: RecommendItemVO2,
                               private val loader: ListAdLoader)
    : FeedDislikeCoverView.OnDisLikeClickListener {
    override fun onMotorDislikeClicked() {

    }

    override fun onDislikeClicked() {
        (vo as? IAdItem)?.withAdInfoBean()?.let { bean ->
            MotorLogManager.track("A_10029001262",
                    Pair.create("ad_id", bean.id),
                    Pair.create("id", bean.extAdvertId),
                    Pair.create("type", bean.linkTypeDetail),
                    Pair.create("pageId", PagerChainTracker.reservePager(0)))
            // The ad is only removed here; the loader's unlike record is not updated.
            loader.removeAd(bean)
        }
    }

    override fun onReportClicked() {

    }

    override fun onExceptUserClicked() {

    }

}
