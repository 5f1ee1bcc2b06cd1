/*
 * Visitor run when an essay card is opened: it reports the click to the CTR presenter and to ad
 * tracking, logs the feed event, caches the item's context and then navigates to the essay detail.
 */
package com.ralrarix.motorfans.modules.feed

import android.util.Pair
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO

class EssayDetailNavigateHandler(private val presenter: DiscoveryFeedDvPresenter) : FeedChunkVO.InternalDataVisitor() {

    override fun visit(indexDTO: IndexDTO) {
        presenter.mCtrPresenter?.onCtrConvertClick(indexDTO)
        indexDTO.adInfoBean?.apply {
            AdTrack.trackAdInfoClick(this)
        }
        // When fromFlag is 3, a transfer event is tracked with searchSTag falling back to an empty
        // string; any other value reports through updateFeedItemEvent instead.
        if (3 == presenter.fromFlag) {
            presenter.buryPointContext.track(BuryPointFactory.transfer("index_feed_item_key"),
                    Pair.create("reality_id", indexDTO.id.toString()),
                    Pair.create("reality_type", indexDTO.type),
                    Pair.create("type", indexDTO.searchSTag ?: ""))
        } else {
            presenter.updateFeedItemEvent("${indexDTO.id}", indexDTO.type)
        }
        // The context is cached before toEssayDetail is called, so it is already stored when
        // navigation begins.
        presenter.cacheContext(indexDTO.context)
        presenter.toEssayDetail(indexDTO)
    }
}
