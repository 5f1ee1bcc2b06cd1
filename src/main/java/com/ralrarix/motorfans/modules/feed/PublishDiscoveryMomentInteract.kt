/*
 * Supplies the tap handling for each chunk of a discovery moment item shown on a publish feed, all
 * bound to one PublishFeedDvPresenter. Each chunk interact is built once as a private field and
 * returned by an overriding getter, so every read gets the same instance. Most taps route a
 * FeedChunkVO through a visitor via accept: the shared detail visitor, ZoneNavigateHandler for
 * zones, or a dislike handler. Many paths first check presenter.isFromMyPublish() and, when it is
 * true, open the detail instead of the usual action. The dislike interacts pass the tapped view to
 * their handler through a field set before accept and cleared after it.
 */
package com.ralrarix.motorfans.modules.feed

import com.ralrarix.motorfans.modules.feed.widget.DiscoveryFeedMomentItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedAuthorChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideo1ChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideoChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.FeedComplaintChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedComplaintChunkVO2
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
import android.view.View
import com.zenderen.android.util.ApplicationContext
import com.ralrarix.motorfans.modules.detail.ImagePreviewActivity
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkVO2
import android.util.Pair
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.log.MotorLogManager
import android.text.TextUtils
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import osp.leobert.android.tracker.BuryPoint

class PublishDiscoveryMomentInteract(
    private val presenter: PublishFeedDvPresenter
) : DiscoveryFeedMomentItemInteract() {

    /**
     * Declared before the child interacts that receive this; the shown ones read it through
     * detailNavigateHandler only inside tap methods, after construction has finished.
     */
    private val detailHandler: FeedChunkVO.InternalDataVisitor = DetailNavigateVisitor(presenter)

    /**
     * Returns the stored visitor, so title, location, complaint, image, info and text-and-video
     * taps all share one detail visitor instance.
     */
    override val detailNavigateHandler: FeedChunkVO.InternalDataVisitor get() {
        return detailHandler
    }

    private val authorInteract: FeedAuthorChunkItemInteract = AuthorChunkItemInteract(presenter, this)

    override val authorChunkItemInteract: FeedAuthorChunkItemInteract get() {
        return authorInteract
    }

    /**
     * Title taps forward straight to the detail visitor with no own-publish check at this level.
     */
    private val titleInteract: FeedTitleChunkItemInteract = object : FeedTitleChunkItemInteract {
        override fun navigate2Detail(vo: FeedChunkVO) {
            vo.accept(detailNavigateHandler)
        }
    }

    override val titleChunkItemInteract: FeedTitleChunkItemInteract get() {
        return titleInteract
    }

    private val imageInteract: FeedImageChunkItemInteract = ImageChunkItemInteract(presenter, this)

    override val imageChunkItemInteract: FeedImageChunkItemInteract get() {
        return imageInteract
    }

    private val bigVideoInteract: FeedBigVideoChunkItemInteract = BigVideoChunkItemInteract(presenter, this)

    override val bigVideoChunkItemInteract: FeedBigVideoChunkItemInteract get() {
        return bigVideoInteract
    }

    private val bigVideo1Interact: FeedBigVideo1ChunkItemInteract = BigVideo1ChunkItemInteract(presenter, this)

    override val bigVideo1ChunkItemInteract: FeedBigVideo1ChunkItemInteract get() {
        return bigVideo1Interact
    }

    private val reprintInteract: ReprintContentItemInteract = DiscoveryMomentReprintInteract(presenter)

    override val reprintContentItemInteract: ReprintContentItemInteract get() {
        return reprintInteract

    }

    private val textAndVideoInteract: FeedTextAndVideoChunkItemInteract =
        TextAndVideoChunkItemInteract(presenter, this)

    override val textAndVideoChunkItemInteract: FeedTextAndVideoChunkItemInteract get() {
        return textAndVideoInteract
    }

    /**
     * Always null here, so callers that read this nullable property must cope with there being no
     * action chunk handler.
     */
    override val actionChunkItemInteract: FeedMomentActionItemInteract? get() {
        return null
    }
    /**
     * Shared by topic labels in own-publish mode and by every zone label tap.
     */
    private val zoneNavigateHandler: FeedChunkVO.InternalDataVisitor =
        ZoneNavigateHandler(presenter)

    private val labelsInteract: FeedLabelsItemInteract = object : FeedLabelsItemInteract {
        // In own-publish mode a topic label is handled only if it is also a FeedChunkVO;
        // ZoneNavigateHandler then sees isFromMyPublish() as true and goes to toEssayDetail rather
        // than a zone. Other labels do nothing in that mode.
        override fun onTopicLabelItemClicked(vo: AnyLabelVO2) {
            if (presenter.isFromMyPublish()) {
                if (vo is com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO)
                    vo.accept(zoneNavigateHandler)
            } else {
                // Outside own-publish mode the label's idStr and type open the short topic detail
                // screen.
                ShortTopicDetailActivity.newInstance(
                    presenter.mContext, vo.idStr,
                    vo.type
                )
            }
        }

        override fun onZoneLabelItemClicked(vo: AnyLabelVO2) {
            // Labels that are not FeedChunkVO are ignored; ZoneNavigateHandler itself chooses
            // between essay detail and zone detail.
            if (vo is com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO)
                vo.accept(zoneNavigateHandler)
        }

    }

    override val labelChunkItemInteract: FeedLabelsItemInteract get() {
        return labelsInteract
    }

    /**
     * Always null here, like actionChunkItemInteract.
     */
    override val authorChunk1ItemInteract: FeedMomentAuthorItemInteract? get() {
        return null
    }

    private val infoInteract: FeedInfoChunkItemInteract = InfoChunkItemInteract(presenter, this)

    override val infoChunkItemInteract: FeedInfoChunkItemInteract get() {
        return infoInteract

    }

    /**
     * Location taps forward straight to the shared detail visitor.
     */
    private val locationInteract: FeedLocationChunkItemInteract = object : FeedLocationChunkItemInteract {
        override fun navigate2Detail(vo: FeedChunkVO) {
            vo.accept(detailNavigateHandler)
        }
    }

    override val locationChunkItemInteract: FeedLocationChunkItemInteract get() {
        return locationInteract

    }

    /**
     * Reads a property declared further down; this works because the getter runs only when called,
     * after all fields are initialised.
     */
    override val complaintChunkItemInteract: FeedComplaintChunkItemInteract get() {
        return complaintChunkItemInteract2

    }

    /**
     * A complaint header tap goes to the same detail visitor as the other chunks.
     */
    private val complaintChunkItemInteract2= object :FeedComplaintChunkItemInteract{
            override fun onComplaintHeaderClicked(vo: FeedComplaintChunkVO2) {
                    vo.accept(detailNavigateHandler)
            }
        }

    /**
     * Handles taps on the image grid: a generic chunk tap goes to detail, and a tap on one image
     * either goes to detail or opens the image preview.
     */
    class ImageChunkItemInteract(
        private val presenter: PublishFeedDvPresenter,
        private val parent: PublishDiscoveryMomentInteract
    ) : FeedImageChunkItemInteract {

        private val visitor: FeedChunkVO.InternalDataVisitor = ImageChunkVisitor(presenter)

        override fun navigate2Detail(vo: FeedChunkVO) {
            vo.accept(parent.detailNavigateHandler)
        }

        /**
         * The ImageChunkVisitor accept runs first on every image tap, whichever branch follows.
         */
        override fun onImageClicked(position: Int, vo: FeedImageChunkVO2, view: View) {
            vo.accept(visitor)
            if (presenter.isFromMyPublish()) {
                vo.accept(parent.detailNavigateHandler)
            } else {
                // The preview is launched from an activity context resolved from
                // presenter.mContext.
                val activityContext = ApplicationContext.getActivityContext(presenter.mContext)
                val allImagesDto = vo.allImagesDto
                // Only when fromWhere is "1" is the image set switched to complaint form before
                // the preview opens.
                if ("1" == presenter.fromWhere) {

                    allImagesDto.asComplaint()
                }
                // position is the index of the tapped image within allImagesDto, and view is the
                // tapped image view.
                ImagePreviewActivity.newInstance2(
                    activityContext,
                    allImagesDto,
                    position, false, view, true
                )
            }
        }
    }

    /**
     * Handles the info row: detail navigation, creator data detail, dislike and edit.
     */
    class InfoChunkItemInteract(
        private val presenter: PublishFeedDvPresenter,
        private val parent: PublishDiscoveryMomentInteract
    ) : FeedInfoChunkItemInteract {

        /**
         * Receives this so that InfoDislikeHandler can read dislikeView during its visit.
         */
        val dislikeHandler: FeedChunkVO.InternalDataVisitor = InfoDislikeHandler(presenter, this)
        /**
         * Non-null only for the length of the accept call in onDislikeClicked; the private setter
         * keeps other classes from changing it.
         */
        var dislikeView: View? = null
            private set

        override fun navigate2Detail(vo: FeedChunkVO) {
            vo.accept(parent.detailNavigateHandler)
        }

        /**
         * Opens the creator center detail for the bean's id as a string, then logs an event
         * carrying the same id and the bean's type.
         */
        override fun onDataDetail(bean: IndexDTO) {
            WebActivityStarter.startCreatorCenterDetail(presenter.mContext, bean.id.toString())
            MotorLogManager.track(
                "A_50153004257", Pair("reality_id", "${bean.id}"),
                Pair("reality_type", bean.type)
            )
        }

        /**
         * In own-publish mode a dislike tap opens the detail instead; the author argument is not
         * used.
         */
        override fun onDislikeClicked(author: AuthorEntity, vo: FeedChunkVO, clickedView: View) {
            if (presenter.isFromMyPublish()) {
                vo.accept(parent.detailNavigateHandler)
            } else {
                // Set just before accept so the handler can hand this view to the presenter
                // callback.
                dislikeView = clickedView
                vo.accept(dislikeHandler)

                // Cleared afterwards so a later visit does not see this tap's view and no
                // reference to it is kept.
                dislikeView = null
            }

        }

        override fun canEdit(): Boolean {
            // Editing is allowed only when presenter.fromFlag equals 14; any other value returns
            // false.
            return presenter.fromFlag == 14
        }

        override fun onEditClick(bean: IndexDTO) {
            presenter.jumpToEditor(bean)
        }

    }

    /**
     * Same dislike pattern as InfoChunkItemInteract, without the data detail or edit actions.
     */
    class TextAndVideoChunkItemInteract(
        private val presenter: PublishFeedDvPresenter,
        private val parent: PublishDiscoveryMomentInteract
    ) : FeedTextAndVideoChunkItemInteract {

        var dislikeView: View? = null
            private set
        val dislikeHandler: FeedChunkVO.InternalDataVisitor =
            TextAndVideoDislikeHandler(presenter, this)

        override fun navigate2Detail(vo: FeedChunkVO) {
            vo.accept(parent.detailNavigateHandler)
        }

        /**
         * In own-publish mode the tap opens the detail; otherwise dislikeView is set only around
         * the accept call so TextAndVideoDislikeHandler can read it.
         */
        override fun onDislikeClicked(author: AuthorEntity, vo: FeedChunkVO, clickedView: View) {

            if (presenter.isFromMyPublish()) {
                vo.accept(parent.detailNavigateHandler)
            } else {
                dislikeView = clickedView
                vo.accept(dislikeHandler)
                dislikeView = null
            }

        }

    }

    /**
     * Visitor that opens a moment's zone, or its essay detail in own-publish mode.
     */
    class ZoneNavigateHandler(
        private val presenter: PublishFeedDvPresenter
    ) : FeedChunkVO.InternalDataVisitor() {
        override fun visit(bean: IndexDTO) {
            if (presenter.isFromMyPublish()) {
                presenter.toEssayDetail(bean)
                return
            }
            // A null or empty hoopId is treated the same way: with hoopId "" neither the tracking
            // nor the launch runs.
            val hoopId = if (TextUtils.isEmpty(bean.hoopId)) null else bean.hoopId
            if (null != hoopId) {
                // The tracking event records the moment id and the zone id before the zone screen
                // is launched.
                presenter.buryPointContext.track(
                    BuryPoint.transfer("transfer_action_zone"),
                    *arrayOf(
                        Pair("momentid", bean.id.toString()),
                        Pair("id", hoopId)
                    )
                )

                ZoneDetailActivity.launch(presenter.mContext, hoopId)
            }
        }
    }
}
