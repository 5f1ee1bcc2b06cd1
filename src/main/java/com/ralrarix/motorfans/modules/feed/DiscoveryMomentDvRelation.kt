/*
 * Wires the click behaviour of discovery feed moment cards: it builds one handler per chunk kind
 * from the presenter and hands each out through an overridden interact property, which returns the
 * same stored instance on every read. Several handlers receive this relation and send their detail
 * clicks back through detailNavigateHandler, so every chunk's "go to detail" click ends at the
 * same detailHandler visitor. Clicks usually arrive as a FeedChunkVO and are dispatched with
 * accept to a visitor rather than read directly. The action chunk gets no handler at all.
 */
package com.ralrarix.motorfans.modules.feed

import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.modules.feed.widget.DiscoveryFeedMomentItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedAuthorChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideo1ChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideoChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.FeedInfoChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedLabelsItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedLocationChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedTextAndVideoChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedTitleChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkItemInteract
import com.ralrarix.motorfans.modules.global.widget.AnyLabelVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemInteract
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorItemInteract
import com.ralrarix.motorfans.modules.global.widget.circle.ShortTopicDetailActivity
import com.ralrarix.motorfans.modules.global.widget.reprint.ReprintContentItemInteract
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity

class DiscoveryMomentDvRelation(presenter: DiscoveryFeedDvPresenter) : DiscoveryFeedMomentItemInteract() {
    private val authorClickHandler = AuthorClickHandler(presenter)
    /**
     * Declared before every handler that reads detailNavigateHandler, because Kotlin runs property
     * initializers top to bottom and that getter returns this field.
     */
    private val detailHandler = DetailNavigateHandler(presenter)
    private val authorChunkHandler = object : FeedAuthorChunkItemInteract {
        override fun navigate2Detail(vo: FeedChunkVO) {
            vo.accept(detailNavigateHandler)
        }

        // Visits the chunk with authorClickHandler first and only then opens the bio page for
        // author.autherid, so whatever that visitor does runs before the activity starts.
        override fun navigate2AuthorBio(author: AuthorEntity, vo: FeedChunkVO) {
            vo.accept(authorClickHandler)
            UserBio2Activity.startActivity(presenter.mContext, author.autherid)
        }

    }

    private val authorChunk1Handler = AuthorChunk1ItemInteract(presenter)
    private val titleChunkHandler = object : FeedTitleChunkItemInteract {
        override fun navigate2Detail(vo: FeedChunkVO) {
            vo.accept(detailNavigateHandler)
        }

    }

    /**
     * Handlers given this receive a relation whose later properties are still unset while their
     * constructors run, so they should keep the reference and read its handlers only when a click
     * arrives.
     */
    private val imageChunkHandler = ImageChunkItemInteract(presenter, this)

    private val bigVideoChunkHandler = BigVideoChunkItemInteract(presenter, this)
    private val bigVideo1ChunkHandler = BigVideo1ChunkItemInteract(presenter, this)

    override val bigVideo1ChunkItemInteract: FeedBigVideo1ChunkItemInteract get() {
        return bigVideo1ChunkHandler
    }

    override val bigVideoChunkItemInteract: FeedBigVideoChunkItemInteract get() {
        return bigVideoChunkHandler
    }

    private val reprintHandler = DiscoveryMomentReprintInteract(presenter)

    private val textAndVideoHandler = DiscoveryMomentTextAndVideoInteract(presenter, this)

    private val zoneNavigateHandler = DiscoveryMomentZoneNavigateHandler(presenter)
    private val labelHandler = object : FeedLabelsItemInteract {
        // A zone label click is handled only when the label object is also a FeedChunkVO; any
        // other AnyLabelVO2 is ignored without a message.
        override fun onZoneLabelItemClicked(vo: AnyLabelVO2) {
            (vo as? FeedChunkVO)?.accept(zoneNavigateHandler)
        }

        override fun onTopicLabelItemClicked(vo: AnyLabelVO2) {
            // Topic labels skip the visitor and open the topic page straight from the label's
            // idStr and type.
            ShortTopicDetailActivity.newInstance(presenter.mContext, vo.idStr, vo.type)
        }
    }

    private val infoHandler = DiscoveryMomentInfoChunkInteract(presenter, this)

    private val locationHandler: FeedLocationChunkItemInteract = object : FeedLocationChunkItemInteract {
        override fun navigate2Detail(vo: FeedChunkVO) {
            vo.accept(detailNavigateHandler)
        }

    }

    /**
     * This is the shared detail visitor: the inline handlers above and the info and text-and-video
     * handlers all dispatch to it.
     */
    override val detailNavigateHandler: FeedChunkVO.InternalDataVisitor get() {
        return detailHandler
    }

    override val authorChunkItemInteract: FeedAuthorChunkItemInteract get() {
        return authorChunkHandler
    }

    override val authorChunk1ItemInteract: FeedMomentAuthorItemInteract get() {
        return authorChunk1Handler
    }

    override val titleChunkItemInteract: FeedTitleChunkItemInteract get() {
        return titleChunkHandler
    }

    override val imageChunkItemInteract: FeedImageChunkItemInteract get() {
        return imageChunkHandler
    }

    override val reprintContentItemInteract: ReprintContentItemInteract get() {
        return reprintHandler
    }

    override val textAndVideoChunkItemInteract: FeedTextAndVideoChunkItemInteract get() {
        return textAndVideoHandler
    }

    /**
     * No action-chunk handler is supplied here, so callers must treat the null as meaning no
     * action behaviour.
     */
    override val actionChunkItemInteract: FeedMomentActionItemInteract? get() {
        return null
    }

    override val labelChunkItemInteract: FeedLabelsItemInteract get() {
        return labelHandler
    }

    override val infoChunkItemInteract: FeedInfoChunkItemInteract get() {
        return infoHandler
    }

    override val locationChunkItemInteract: FeedLocationChunkItemInteract get() {
        return locationHandler
    }

}
