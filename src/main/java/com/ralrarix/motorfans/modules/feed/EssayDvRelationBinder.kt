package com.ralrarix.motorfans.modules.feed

import com.ralrarix.motorfans.modules.feed.widget.FeedAuthorChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedBigImage1ChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedBigImageChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideo1ChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideoChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedGridImageChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedInfoChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedLabelsItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedLocationChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedTextAndImageChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedTextAndVideoChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedTitleChunkItemInteract
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorItemInteract

/**
 * Essay item interact of the publish list: the author, text-and-media and info chunks get their
 * handlers, and every path to the item's detail goes through the one [detailNavigateHandler].
 * Chunks without a handler leave the tap to the card itself.
 */
open class EssayDvRelationBinder(presenter: PublishFeedDvPresenter) : FeedEssayItemInteract() {

    // FeedEssayItemInteract is Java: its getters are overridden as functions.
    private val navigateHandler: FeedChunkVO.InternalDataVisitor =
        PublishFeedDvPresenter.EssayDetailNavigateHandler(presenter)
    private val authorInteract = PublishFeedDvPresenter.EssayAuthorChunkItemInteract(presenter, this)
    private val textAndImageInteract = EssayTextAndImageChunkItemInteract(presenter, this)
    private val textAndVideoInteract = EssayTextAndVideoChunkItemInteract(presenter, this)
    private val infoInteract = EssayInfoChunkItemInteract(presenter, this)

    override fun getDetailNavigateHandler(): FeedChunkVO.InternalDataVisitor = navigateHandler
    override fun getAuthorChunkItemInteract(): FeedAuthorChunkItemInteract = authorInteract
    override fun getTextAndImageChunkItemInteract(): FeedTextAndImageChunkItemInteract = textAndImageInteract
    override fun getTextAndVideoChunkItemInteract(): FeedTextAndVideoChunkItemInteract = textAndVideoInteract
    override fun getInfoChunkItemInteract(): FeedInfoChunkItemInteract = infoInteract

    override fun getTitleChunkItemInteract(): FeedTitleChunkItemInteract? = null
    override fun getLocationChunkItemInteract(): FeedLocationChunkItemInteract? = null
    override fun getBigImageChunkItemInteract(): FeedBigImageChunkItemInteract? = null
    override fun getBigVideoChunkItemInteract(): FeedBigVideoChunkItemInteract? = null
    override fun getBigImage1ChunkItemInteract(): FeedBigImage1ChunkItemInteract? = null
    override fun getBigVideo1ChunkItemInteract(): FeedBigVideo1ChunkItemInteract? = null
    override fun getGridImageChunkItemInteract(): FeedGridImageChunkItemInteract? = null
    override fun getLabelChunkItemInteract(): FeedLabelsItemInteract? = null
    override fun getAuthorChunk1ItemInteract(): FeedMomentAuthorItemInteract? = null
}
