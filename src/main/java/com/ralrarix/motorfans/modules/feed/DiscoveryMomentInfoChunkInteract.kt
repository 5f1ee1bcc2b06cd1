/*
 * Handles clicks on the info chunk of a discovery moment. Detail clicks go to the relation's
 * shared visitor, dislike clicks pass through a visitor that needs the clicked view, and
 * zone-detail clicks only record a tracking event.
 */
package com.ralrarix.motorfans.modules.feed

import android.util.Pair
import android.view.View
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.FeedInfoChunkItemInteract

class DiscoveryMomentInfoChunkInteract(private val presenter: DiscoveryFeedDvPresenter, private val relation: DiscoveryMomentDvRelation) : FeedInfoChunkItemInteract {
    override fun navigate2Detail(vo: FeedChunkVO) {
        vo.accept(relation.detailNavigateHandler)
    }

    // Only set while the dislike visitor is dispatched
    private var clickedView: View? = null
    override fun onDislikeClicked(author: AuthorEntity, vo: FeedChunkVO, clickedView: View) {
        // The visitor's visit receives only the bean, so the view is parked in a field for the
        // duration of the call. This relies on accept calling visit synchronously; otherwise
        // clickedView is already null again and the dislike is dropped.
        this.clickedView = clickedView
        vo.accept(dislikeHandler)
        this.clickedView = null
    }

    val dislikeHandler: FeedChunkVO.InternalDataVisitor = object : FeedChunkVO.InternalDataVisitor() {

        override fun visit(bean: IndexDTO) {
            clickedView?.let { view ->
                presenter.onIndexMainItemActionCallBack?.onDislikeClicked(bean, view)
            }
        }

    }

    override fun goZoneDetailPoint(bean: IndexDTO, realityId: String, realityType: String, realityName: String) {
        // The type value falls back to an empty string when searchSTag is null.
        presenter.buryPointContext.track(BuryPointFactory.transfer("transfer_zone_detail"),
                Pair.create("type", bean.searchSTag ?: ""),
                Pair.create("related_id", bean.id.toString()),

                Pair.create("reality_id", realityId),
                Pair.create("reality_type", realityType),
                Pair.create("reality_name", realityName))
    }
}
