/*
 * Supplies the chunk handlers of an essay item in the publish feed, all built from
 * PublishFeedDvPresenter. Each handler is created once in a private field and handed out by a
 * getter, so every read of a property returns the same instance. The author, text-and-media and
 * info handlers also take this binder. Every other chunk property returns null, and since the
 * class is open, a subclass may override any of these getters.
 */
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

    // Each chunk handler below is one of FeedEssayItemInteract's properties.
    private val navigateHandler: FeedChunkVO.InternalDataVisitor =
        PublishFeedDvPresenter.EssayDetailNavigateHandler(presenter)
    /**
     * These constructors get this before construction ends: navigateHandler is set by then, but a
     * getter for a later field, read inside one of these constructors, would return null.
     */
    private val authorInteract = PublishFeedDvPresenter.EssayAuthorChunkItemInteract(presenter, this)
    private val textAndImageInteract = EssayTextAndImageChunkItemInteract(presenter, this)
    private val textAndVideoInteract = EssayTextAndVideoChunkItemInteract(presenter, this)
    private val infoInteract = EssayInfoChunkItemInteract(presenter, this)

    /**
     * Each getter returns the field built above, so repeated reads give one shared instance rather
     * than a new handler each time.
     */
    override val detailNavigateHandler: FeedChunkVO.InternalDataVisitor get() = navigateHandler
    override val authorChunkItemInteract: FeedAuthorChunkItemInteract get() = authorInteract
    override val textAndImageChunkItemInteract: FeedTextAndImageChunkItemInteract get() = textAndImageInteract
    override val textAndVideoChunkItemInteract: FeedTextAndVideoChunkItemInteract get() = textAndVideoInteract
    override val infoChunkItemInteract: FeedInfoChunkItemInteract get() = infoInteract

    /**
     * These getters return null for the remaining chunks; because the class is open, a subclass
     * can override any one of them to give that chunk a handler.
     */
    override val titleChunkItemInteract: FeedTitleChunkItemInteract? get() = null
    override val locationChunkItemInteract: FeedLocationChunkItemInteract? get() = null
    override val bigImageChunkItemInteract: FeedBigImageChunkItemInteract? get() = null
    override val bigVideoChunkItemInteract: FeedBigVideoChunkItemInteract? get() = null
    override val bigImage1ChunkItemInteract: FeedBigImage1ChunkItemInteract? get() = null
    override val bigVideo1ChunkItemInteract: FeedBigVideo1ChunkItemInteract? get() = null
    override val gridImageChunkItemInteract: FeedGridImageChunkItemInteract? get() = null
    override val labelChunkItemInteract: FeedLabelsItemInteract? get() = null
    override val authorChunk1ItemInteract: FeedMomentAuthorItemInteract? get() = null
}
