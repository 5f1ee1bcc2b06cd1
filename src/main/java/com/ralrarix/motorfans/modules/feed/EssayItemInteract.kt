/*
 * Connects each chunk of an essay card in the feed to actions on a HomeNearDvPresenter. Most chunk
 * handlers pass their FeedChunkVO to the shared detailNavigateHandler visitor through accept. The
 * visitor then receives the underlying IndexDTO, records the click, and opens the essay detail.
 * Zone labels use a second visitor, which opens a zone page only when the bean carries a non-empty
 * hoopId. Dislike clicks store the clicked View in currentView for a single visitor dispatch,
 * because visit receives only the bean.
 */
package com.ralrarix.motorfans.modules.feed

import android.view.View
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.feed.widget.FeedAuthorChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedBigImage1ChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedBigImageChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideo1ChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideoChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedGridImageChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedInfo2ChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedInfo2ChunkVO2
import com.ralrarix.motorfans.modules.feed.widget.FeedInfoChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedLabelsItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedLocationChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedTextAndImageChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedTextAndVideoChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedTitleChunkItemInteract
import com.ralrarix.motorfans.modules.global.widget.AnyLabelVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemInteract
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorItemInteract
import com.ralrarix.motorfans.modules.global.widget.circle.ShortTopicDetailActivity
import com.ralrarix.motorfans.modules.index.widget.PGCVideoItemInteract
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity

/**
 * presenter is a plain constructor parameter rather than a property, so only the anonymous handler
 * objects below, which capture it, can reach it.
 */
class EssayItemInteract constructor(presenter: HomeNearDvPresenter): FeedEssayItemInteract() {

    override val detailNavigateHandler: FeedChunkVO.InternalDataVisitor = object : FeedChunkVO.InternalDataVisitor() {

        // Steps run in this order: the CTR upload, which is skipped when mCtrPresenter is null,
        // then the feed item event keyed by the id string and type, then navigation to the essay
        // detail.
        override fun visit(bean: IndexDTO) {
            presenter.mCtrPresenter?.onCtrConvertClickUpload(bean)
            presenter.updateFeedItemEvent(bean.id.toString(),bean.type)
            presenter.toEssayDetail(bean)
        }

    }


    /**
     * This stays null, so this interact supplies no handler for the info chunk.
     */
    override var infoChunkItemInteract: FeedInfoChunkItemInteract? = null

    // 发布者信息
    override val authorChunkItemInteract: FeedAuthorChunkItemInteract = AuthorChunkItemInteract(presenter,this)

    override val authorChunk1ItemInteract: FeedMomentAuthorItemInteract? = AuthorChunk1ItemInteract(presenter)

    //title
    override val titleChunkItemInteract: FeedTitleChunkItemInteract = object : FeedTitleChunkItemInteract {
        // Title, grid, big image, location and the other navigate2Detail overrides all send the
        // chunk through the same detail visitor, so they share the same tracking and navigation.
        override fun navigate2Detail(vo: FeedChunkVO) {
            vo.accept(detailNavigateHandler)
        }
    }

    /**
     * takeUnless turns an empty hoopId into null. A bean with hoopId "" or null therefore records
     * no zone click event and launches nothing.
     */
    private val zoneNavigateHandler: FeedChunkVO.InternalDataVisitor = object : FeedChunkVO.InternalDataVisitor() {
        override fun visit(bean: IndexDTO) {
            val hoopId = bean.hoopId.takeUnless { it.isNullOrEmpty() }
            if (null != hoopId) {
                presenter.updateZoneInfoClickEvent(bean.id.toString(),hoopId)
                ZoneDetailActivity.launch(presenter.mContext, hoopId)
            }

        }
    }

    /**
     * A zone label acts only when its AnyLabelVO2 is also a FeedChunkVO; otherwise the as? cast
     * gives null and the click is ignored.
     */
    override val labelChunkItemInteract: FeedLabelsItemInteract = object : FeedLabelsItemInteract {
        override fun onZoneLabelItemClicked(vo: AnyLabelVO2) {
            (vo as? FeedChunkVO)?.accept(zoneNavigateHandler)
        }

        // Topic labels skip the visitor and open the topic page directly from the label's idStr
        // and type.
        override fun onTopicLabelItemClicked(vo: AnyLabelVO2) {
            ShortTopicDetailActivity.newInstance(presenter.mContext, vo.idStr, vo.type)
        }
    }

    override val gridImageChunkItemInteract: FeedGridImageChunkItemInteract = object : FeedGridImageChunkItemInteract {
        override fun navigate2Detail(vo: FeedChunkVO) {
            vo.accept(detailNavigateHandler)
        }

    }

    override val bigImageChunkItemInteract: FeedBigImageChunkItemInteract = object : FeedBigImageChunkItemInteract {
        override fun navigate2Detail(vo: FeedChunkVO) {
            vo.accept(detailNavigateHandler)
        }

    }



    override val bigImage1ChunkItemInteract: FeedBigImage1ChunkItemInteract? = object : FeedBigImage1ChunkItemInteract {
        override fun navigate2Detail(vo: FeedChunkVO) {
            vo.accept(detailNavigateHandler)
        }
    }

    /**
     * This handler depends on currentView having been set just before accept. If currentView is
     * null, or the presenter has no onIndexMainItemActionCallBack, the dislike does nothing.
     */
    private val dislikeHandler: FeedChunkVO.InternalDataVisitor = object : FeedChunkVO.InternalDataVisitor() {
        override fun visit(bean: IndexDTO) {
            if (null != currentView) {
                presenter.onIndexMainItemActionCallBack?.onDislikeClicked(bean,currentView!!)
            }
        }
    }

    /**
     * currentView is non-null only while an onDislikeClicked call is dispatching. It is reset
     * afterwards so the View is not kept after the click.
     */
    private var currentView:  View? = null

    override val textAndImageChunkItemInteract: FeedTextAndImageChunkItemInteract = object : FeedTextAndImageChunkItemInteract {
        override fun navigate2Detail(vo: FeedChunkVO) {
            vo.accept(detailNavigateHandler)
        }

        // Set, dispatch, reset must stay in this order: setting currentView after accept would
        // make dislikeHandler see null and drop the dislike.
        override fun onDislikeClicked(author: AuthorEntity, vo: FeedChunkVO, clickedView: View) {
            currentView = clickedView
            vo.accept(dislikeHandler)
            currentView = null
        }
    }

    override val bigVideoChunkItemInteract: FeedBigVideoChunkItemInteract = object : FeedBigVideoChunkItemInteract {
        override fun navigate2Detail(vo: FeedChunkVO) {
            vo.accept(detailNavigateHandler)
        }

        // The getter reads presenter.mPgcVideoItemInteract on each call, so it returns whatever
        // value the presenter holds at that moment.
        override fun getPgcVideoItemInteract(): PGCVideoItemInteract? = presenter.mPgcVideoItemInteract
    }

    override val bigVideo1ChunkItemInteract: FeedBigVideo1ChunkItemInteract? = object : FeedBigVideo1ChunkItemInteract {
        override fun navigate2Detail(vo: FeedChunkVO) {
            vo.accept(detailNavigateHandler)
        }
        override fun getPgcVideoItemInteract(): PGCVideoItemInteract? = presenter.mPgcVideoItemInteract
    }

    override val textAndVideoChunkItemInteract: FeedTextAndVideoChunkItemInteract = object : FeedTextAndVideoChunkItemInteract{

        override fun navigate2Detail(vo: FeedChunkVO) {
            vo.accept(detailNavigateHandler)
        }

        // Follows the same set, dispatch, reset sequence as the text-and-image dislike.
        override fun onDislikeClicked(author: AuthorEntity, vo: FeedChunkVO, clickedView: View) {
            currentView = clickedView
            vo.accept(dislikeHandler)
            currentView = null
        }
    }

    /**
     * This private instance backs the info2ChunkItemInteract override below, so every read of that
     * property returns this same object.
     */
    private val info2ChunkItemInteract2: FeedInfo2ChunkItemInteract = object : FeedInfo2ChunkItemInteract{

        override fun navigate2Detail(vo: FeedChunkVO) {
            vo.accept(detailNavigateHandler)
        }

        override fun onPraiseClicked(vo: FeedInfo2ChunkVO2) {
            // Praise clicks go straight to the presenter with true as the second argument and do
            // not use the detail visitor.
            presenter.handlePraise(vo,true)
        }
    }
    override val info2ChunkItemInteract: FeedInfo2ChunkItemInteract get() = info2ChunkItemInteract2


    override val locationChunkItemInteract: FeedLocationChunkItemInteract = object : FeedLocationChunkItemInteract {
        override fun navigate2Detail(vo: FeedChunkVO) {
            vo.accept(detailNavigateHandler)
        }
    }

    /**
     * Actions on the card are handled by the ActionItemInteract nested in
     * ZoneTopManagerDvPresenter, built with this presenter.
     */
    override val actionChunkItemInteract: FeedMomentActionItemInteract? = ZoneTopManagerDvPresenter.ActionItemInteract(presenter)




}
