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

/**
 * Holds one interact per chunk type, each built once and returned by the same getter every time.
 * Child interacts receive this while construction is still running. Their constructors here only
 * store it, and getDetailNavigateHandler is called at click time, once every field is set.
 */
class PublishDiscoveryMomentInteract(
    private val presenter: PublishFeedDvPresenter
) : DiscoveryFeedMomentItemInteract() {

    /**
     * Shared by every chunk that opens the detail page, so all of them navigate the same way.
     */
    private val detailHandler: FeedChunkVO.InternalDataVisitor = DetailNavigateHandler(presenter)

    override fun getDetailNavigateHandler(): FeedChunkVO.InternalDataVisitor {
        return detailHandler
    }

    private val authorInteract: FeedAuthorChunkItemInteract = AuthorChunkItemInteract(presenter, this)

    override fun getAuthorChunkItemInteract(): FeedAuthorChunkItemInteract {
        return authorInteract
    }

    private val titleInteract: FeedTitleChunkItemInteract = object : FeedTitleChunkItemInteract {
        override fun navigate2Detail(vo: FeedChunkVO) {
            vo.accept(getDetailNavigateHandler())
        }
    }

    override fun getTitleChunkItemInteract(): FeedTitleChunkItemInteract {
        return titleInteract
    }

    private val imageInteract: FeedImageChunkItemInteract = ImageChunkItemInteract(presenter, this)

    override fun getImageChunkItemInteract(): FeedImageChunkItemInteract {
        return imageInteract
    }

    private val bigVideoInteract: FeedBigVideoChunkItemInteract = BigVideoChunkItemInteract(presenter, this)

    override fun getBigVideoChunkItemInteract(): FeedBigVideoChunkItemInteract {
        return bigVideoInteract
    }

    private val bigVideo1Interact: FeedBigVideo1ChunkItemInteract = BigVideo1ChunkItemInteract(presenter, this)

    override fun getBigVideo1ChunkItemInteract(): FeedBigVideo1ChunkItemInteract {
        return bigVideo1Interact
    }

    private val reprintInteract: ReprintContentItemInteract = ReprintInteract(presenter)

    override fun getReprintContentItemInteract(): ReprintContentItemInteract {
        return reprintInteract

    }

    private val textAndVideoInteract: FeedTextAndVideoChunkItemInteract =
        TextAndVideoChunkItemInteract(presenter, this)

    override fun getTextAndVideoChunkItemInteract(): FeedTextAndVideoChunkItemInteract {
        return textAndVideoInteract
    }

    /**
     * This screen supplies no action-chunk interact; callers get null.
     */
    override fun getActionChunkItemInteract(): FeedMomentActionItemInteract? {
        return null
    }
    /**
     * Used by both label callbacks. In my-publish mode the handler itself redirects to the essay
     * detail.
     */
    private val zoneNavigateHandler: FeedChunkVO.InternalDataVisitor =
        ZoneNavigateHandler(presenter)

    private val labelsInteract: FeedLabelsItemInteract = object : FeedLabelsItemInteract {
        override fun onTopicLabelItemClicked(vo: AnyLabelVO2) {
            // In my-publish mode a topic label goes through the zone handler, which opens the
            // essay detail. Otherwise the topic page opens with the label's idStr and type.
            if (presenter.isFromMyPublish()) {
                // A label that is not a FeedChunkVO is ignored.
                if (vo is com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO)
                    vo.accept(zoneNavigateHandler)
            } else {
                ShortTopicDetailActivity.newInstance(
                    presenter.mContext, vo.idStr,
                    vo.type
                )
            }
        }

        override fun onZoneLabelItemClicked(vo: AnyLabelVO2) {
            // Zone labels take the same path in both modes; ZoneNavigateHandler decides the
            // target.
            if (vo is com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO)
                vo.accept(zoneNavigateHandler)
        }

    }

    override fun getLabelChunkItemInteract(): FeedLabelsItemInteract {
        return labelsInteract
    }

    /**
     * No secondary author interact on this screen; callers get null.
     */
    override fun getAuthorChunk1ItemInteract(): FeedMomentAuthorItemInteract? {
        return null
    }

    private val infoInteract: FeedInfoChunkItemInteract = InfoChunkItemInteract(presenter, this)

    override fun getInfoChunkItemInteract(): FeedInfoChunkItemInteract {
        return infoInteract

    }

    private val locationInteract: FeedLocationChunkItemInteract = object : FeedLocationChunkItemInteract {
        override fun navigate2Detail(vo: FeedChunkVO) {
            vo.accept(getDetailNavigateHandler())
        }
    }

    override fun getLocationChunkItemInteract(): FeedLocationChunkItemInteract {
        return locationInteract

    }

    override fun getComplaintChunkItemInteract(): FeedComplaintChunkItemInteract {
        // Returns a property declared below, which is only set once construction has finished.
        return complaintChunkItemInteract2

    }

    private val complaintChunkItemInteract2= object :FeedComplaintChunkItemInteract{
            override fun onComplaintHeaderClicked(vo: FeedComplaintChunkVO2) {
                    // A tap on the complaint header opens the item detail.
                    vo.accept(getDetailNavigateHandler())
            }
        }
}
