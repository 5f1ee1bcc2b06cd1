/*
 * Handles clicks on info chunks in the discovery feed. Detail navigation reuses the relation's
 * shared visitor, a zone-detail tap is recorded as a tracking event, and a dislike is forwarded to
 * the presenter's item callback. Because the visitor's visit receives only the bean,
 * onDislikeClicked stores the clicked view in a field while accept runs and clears it afterwards.
 */
package com.ralrarix.motorfans.modules.feed

import android.util.Pair
import android.view.View

import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.FeedInfoChunkItemInteract

internal class InfoChunkItemInteract(private val presenter: DiscoveryFeedDvPresenter,
                                     private val relation: EssayDVRelationInteract) : FeedInfoChunkItemInteract {


    /**
     * 暂存
     */
    private var dislikeClickedView: View? = null

    val dislikeHandler = object : FeedChunkVO.InternalDataVisitor() {

        override fun visit(bean: IndexDTO) {
            // Nothing happens when no view is stored or when the presenter callback is null, so a
            // visit outside onDislikeClicked has no effect.
            this@InfoChunkItemInteract.dislikeClickedView?.let { dislikeClickedView ->
                presenter.onIndexMainItemActionCallBack?.onDislikeClicked(bean, dislikeClickedView)
            }
        }
    }

    override fun goZoneDetailPoint(bean: IndexDTO, realityId: String, realityType: String, realityName: String) {
        // A null searchSTag is sent as an empty string, and the bean id is converted to a string
        // alongside the three reality values.
        presenter.buryPointContext.track(
                BuryPointFactory.transfer("transfer_zone_detail"),
                *arrayOf(
                        Pair.create("type", bean.searchSTag ?: ""),
                        Pair("related_id", bean.id.toString()),
                        Pair("reality_id", realityId),
                        Pair("reality_type", realityType),
                        Pair("reality_name", realityName)
                )
        )
    }

    override fun navigate2Detail(vo: FeedChunkVO) {
        vo.accept(relation.detailNavigateHandler)
    }

    override fun onDislikeClicked(author: AuthorEntity, vo: FeedChunkVO, clickedView: View) {
        // The view must be set before accept, because the visitor reads it from this field rather
        // than from an argument.
        this@InfoChunkItemInteract.dislikeClickedView = clickedView
        vo.accept(dislikeHandler)
        this@InfoChunkItemInteract.dislikeClickedView = null
    }
}
