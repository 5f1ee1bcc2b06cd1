/*
 * Wires the chunks of a nearby-feed moment to HomeNearDvPresenter. Each chunk interact is built
 * here with the presenter, and several also get this object so they can reach the shared handlers.
 * Title and big video chunks send their item to detailNavigateHandler, which uploads the CTR
 * click, records the feed event, then opens the detail, in that order. A reprinted block opens its
 * related content by id and type instead, and chunks left null get no handler.
 */
package com.ralrarix.motorfans.modules.feed

import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.feed.widget.DiscoveryFeedMomentItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedAuthorChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideo1ChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideoChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.FeedInfo2ChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedInfoChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedLabelsItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedLocationChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedTextAndVideoChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedTitleChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkItemInteract
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentChunkVO
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemInteract
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorItemInteract
import com.ralrarix.motorfans.modules.global.widget.reprint.ReprintContentItemInteract
import com.ralrarix.motorfans.modules.global.widget.reprint.ReprintContentVO2
import com.ralrarix.motorfans.util.IntentUtil

/** The moment relation of the nearby feed, as its chunk interacts name it. */
typealias DiscoveryMomentRelation = DiscoveryMomentItemInteract

/**
 * 附近信息流中动态条目的交互：every chunk that opens the moment goes through [detailNavigateHandler]
 * (CTR upload, feed event, then the detail page), as EssayItemInteract does for essays.
 */
class DiscoveryMomentItemInteract(presenter: HomeNearDvPresenter) : DiscoveryFeedMomentItemInteract() {

    /**
     * Built once for each interact and shared by all its chunks; the CTR upload is skipped when
     * mCtrPresenter is null.
     */
    override val detailNavigateHandler: FeedChunkVO.InternalDataVisitor = object : FeedChunkVO.InternalDataVisitor() {
        override fun visit(bean: IndexDTO) {
            presenter.mCtrPresenter?.onCtrConvertClickUpload(bean)
            presenter.updateFeedItemEvent(bean.id.toString(), bean.type)
            presenter.toEssayDetail(bean)
        }
    }

    /** Visited after the comment entry has opened the detail; nothing more to do here. */
    val baseFeedClickVisitor: BaseFeedMomentChunkVO.TypeVisitor = object : BaseFeedMomentChunkVO.TypeVisitor() {}

    /**
     * These constructors receive this while construction is still running: detailNavigateHandler
     * above is already set, but properties declared further down are not yet, so they must not be
     * read from inside these constructors.
     */
    override val authorChunkItemInteract: FeedAuthorChunkItemInteract = AuthorChunkInteract(presenter, this)

    override val authorChunk1ItemInteract: FeedMomentAuthorItemInteract = MomentAuthorItemInteract(presenter)

    override val imageChunkItemInteract: FeedImageChunkItemInteract = ImageChunkInteract(presenter, this)

    override val info2ChunkItemInteract: FeedInfo2ChunkItemInteract = Info2ChunkInteract(presenter, this)

    override val actionChunkItemInteract: FeedMomentActionItemInteract = MomentActionItemInteract(presenter, this)

    override val titleChunkItemInteract: FeedTitleChunkItemInteract = object : FeedTitleChunkItemInteract {
        // Visits the chunk's data with the shared handler, so a tap on the title takes the same
        // CTR, event and detail path as the other chunks.
        override fun navigate2Detail(fvo: FeedChunkVO) {
            fvo.accept(detailNavigateHandler)
        }
    }

    override val bigVideo1ChunkItemInteract: FeedBigVideo1ChunkItemInteract = object : FeedBigVideo1ChunkItemInteract {
        override fun navigate2Detail(fvo: FeedChunkVO) {
            fvo.accept(detailNavigateHandler)
        }
    }

    override val reprintContentItemInteract: ReprintContentItemInteract = object : ReprintContentItemInteract {
        override fun navigate2RelatedEssay(data: ReprintContentVO2) {
            // Opens the reprinted content by its momentId and type directly, without the CTR
            // upload or feed event of detailNavigateHandler.
            IntentUtil.toIntent(presenter.mContext, data.momentId, data.type)
        }
    }

    /**
     * These chunks get no interact; null leaves them without a handler.
     */
    override val infoChunkItemInteract: FeedInfoChunkItemInteract? = null
    override val textAndVideoChunkItemInteract: FeedTextAndVideoChunkItemInteract? = null
    override val labelChunkItemInteract: FeedLabelsItemInteract? = null
    override val bigVideoChunkItemInteract: FeedBigVideoChunkItemInteract? = null
    override val locationChunkItemInteract: FeedLocationChunkItemInteract? = null
}
