/*
 * Acts as the single set of click handlers handed to feed essay items, routing each chunk type's
 * callbacks back to the discovery feed presenter. Most chunk types open a detail page by passing
 * the clicked FeedChunkVO to the shared detailNavigateHandler visitor. Zone labels go through
 * zoneNavigateHandler, and topic labels open a topic page directly. Info, text-and-image and
 * text-and-video chunks use their own classes, which keep a reference back to this object and read
 * detailNavigateHandler from it when clicked. The video-item hook and the second author hook are
 * left null.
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
import com.ralrarix.motorfans.modules.global.widget.AnyLabelVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorItemInteract
import com.ralrarix.motorfans.modules.global.widget.circle.ShortTopicDetailActivity
import com.ralrarix.motorfans.modules.index.widget.PGCVideoItemInteract

/**
 * DiscoveryFeedDv 与各个ItemInteract的中介
 */
internal class EssayDVRelationInteract(private val presenter: DiscoveryFeedDvPresenter) : FeedEssayItemInteract(){

    /**
     * This is initialized before any property that passes this to a child interact, so the
     * reference those children later read through relation is already set.
     */
    override val detailNavigateHandler: FeedChunkVO.InternalDataVisitor = DetailNavigateHandler(presenter)

    override val authorChunkItemInteract: FeedAuthorChunkItemInteract = AuthorChunkItemInteract(presenter,this@EssayDVRelationInteract)

    override val titleChunkItemInteract: FeedTitleChunkItemInteract = object : FeedTitleChunkItemInteract {
        override fun navigate2Detail(vo: FeedChunkVO) {
            vo.accept(this@EssayDVRelationInteract.detailNavigateHandler)
        }
    }

    /**
     * This is only used by labelChunkItemInteract and is read when a label is clicked, so
     * declaring it after titleChunkItemInteract does not leave it null there.
     */
    private val zoneNavigateHandler: FeedChunkVO.InternalDataVisitor = ZoneNavigateHandler(presenter)

    override val labelChunkItemInteract: FeedLabelsItemInteract = object : FeedLabelsItemInteract {
        override fun onTopicLabelItemClicked(vo: AnyLabelVO2) {
            // Topic labels skip the visitor and open the topic page with the label's idStr and
            // type, using the presenter's context.
            ShortTopicDetailActivity.newInstance(presenter.mContext, vo.idStr, vo.type)
        }

        override fun onZoneLabelItemClicked(vo: AnyLabelVO2) {
            // Labels that are not also FeedChunkVO instances are ignored, since the visitor can
            // only be applied through accept.
            if (vo is FeedChunkVO) {
                vo.accept(this@EssayDVRelationInteract.zoneNavigateHandler)
            }
        }
    }

    override val gridImageChunkItemInteract: FeedGridImageChunkItemInteract = object : FeedGridImageChunkItemInteract {

        override fun navigate2Detail(vo: FeedChunkVO) {
            vo.accept(this@EssayDVRelationInteract.detailNavigateHandler)
        }
    }

    override val bigImageChunkItemInteract: FeedBigImageChunkItemInteract = object : FeedBigImageChunkItemInteract {
        override fun navigate2Detail(vo: FeedChunkVO) {
            vo.accept(this@EssayDVRelationInteract.detailNavigateHandler)
        }
    }

    override val bigImage1ChunkItemInteract: FeedBigImage1ChunkItemInteract = object : FeedBigImage1ChunkItemInteract {
        override fun navigate2Detail(vo: FeedChunkVO) {
            vo.accept(this@EssayDVRelationInteract.detailNavigateHandler)
        }
    }

    /**
     * This is built with this so the text-and-image class can reuse detailNavigateHandler instead
     * of holding its own copy.
     */
    override val textAndImageChunkItemInteract: FeedTextAndImageChunkItemInteract = TextAndImageChunkItemInteract(presenter, this)

    override val bigVideoChunkItemInteract: FeedBigVideoChunkItemInteract = object : FeedBigVideoChunkItemInteract {
        // This returns null, so big video chunks get no video item interact from this relation.
        override fun getPgcVideoItemInteract(): PGCVideoItemInteract? = null

        override fun navigate2Detail(vo: FeedChunkVO) {
            vo.accept(this@EssayDVRelationInteract.detailNavigateHandler)
        }
    }
    override val bigVideo1ChunkItemInteract: FeedBigVideo1ChunkItemInteract = object : FeedBigVideo1ChunkItemInteract {

        override fun navigate2Detail(vo: FeedChunkVO) {
            vo.accept(this@EssayDVRelationInteract.detailNavigateHandler)
        }
    }

    override val textAndVideoChunkItemInteract: FeedTextAndVideoChunkItemInteract = TextAndVideoChunkItemInteract(presenter, this)

    override val infoChunkItemInteract: FeedInfoChunkItemInteract = InfoChunkItemInteract(presenter, this)

    override val locationChunkItemInteract: FeedLocationChunkItemInteract = object : FeedLocationChunkItemInteract {
        override fun navigate2Detail(vo: FeedChunkVO) {
            vo.accept(this@EssayDVRelationInteract.detailNavigateHandler)
        }
    }

    /**
     * This is always null, so items that ask for this author hook get none from this relation.
     */
    override val authorChunk1ItemInteract: FeedMomentAuthorItemInteract?
        get() = null
}
