/*
 * Gathers many feed moment item callbacks into one abstract base, so a single object can serve
 * every chunk of a moment card. Subclasses assign the optional per-chunk interact fields and must
 * implement detail navigation, which the reprint handler relies on; the other callbacks default to
 * logging or doing nothing.
 */
package com.ralrarix.motorfans.modules.global.widget

import com.zenderen.android.log.L
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideo1ChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideoChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedComplaintChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkItemInteract
import com.ralrarix.motorfans.modules.global.widget.reprint.ReprintContentItemInteract
import com.ralrarix.motorfans.modules.global.widget.reprint.ReprintContentVO2
import com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewAuthorItemInteract
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneTopManagerAuthorItemInteract
import com.ralrarix.motorfans.modules.zone.recommend.widget.ZoneRecommendAuthorItemInteract

abstract class BaseFeedMomentItemInteract :
        FeedMomentTimeLineItemInteract,
        FeedMomentAuthorItemInteract,
        FeedRedPacketItemInteract, FeedMomentImageItemInteract, FeedMomentActionItemInteract,
        FeedMomentLocationItemInteract, FeedMomentLabelsItemInteract,
        FeedMomentLinkItemInteract, FeedMomentTextItemInteract, FeedMomentVideoItemInteract,
        FeedMomentUsedCarItemInteract, ReprintContentItemInteract, ZoneRecommendAuthorItemInteract {

    /**
     * Anyone can read this, but only subclasses can assign it; it stays null until a subclass sets
     * it.
     */
    open var imageChunkItemInteract: FeedImageChunkItemInteract? = null
        protected set

    open var authorChunk1ItemInteract: FeedMomentAuthorItemInteract? = null
        protected set

    /**
     * Unlike its neighbours this is abstract, so each concrete subclass must supply a value, which
     * may be null.
     */
    abstract val bigVideo1ChunkItemInteract: FeedBigVideo1ChunkItemInteract?
    open var zonePreviewAuthorItemInteract: ZonePreviewAuthorItemInteract? = null
        protected set
    open var zoneTmAuthorItemInteract: UserZoneTopManagerAuthorItemInteract? = null
        protected set
    open var videoChunkItemInteract: FeedBigVideoChunkItemInteract? = null
        protected set
    open var complaintChunkItemInteract: FeedComplaintChunkItemInteract? = null
        protected set

    /**
     * The default only logs a debug line. Its text warns that an interact and its view holder must
     * pair one to one, or the injected data will not be what is expected.
     */
    open fun injectBean(vo: BaseFeedMomentVO2?) {
        L.d(javaClass.name + " not override injectBean(bean: BaseFeedMomentVO2?)" + ",千万注意：要用这种方式的，" +
                "需要确保itemInteract和ViewHolder是一一对应，不能1对多，否则植入的数据是非预期的")
    }

    override fun navigate2RelatedEssay(vo: ReprintContentVO2) {
        // A deleted reprint source is ignored, so tapping it opens nothing.
        if (!vo.hasDeleted()) {
            navigate2Detail(vo.momentId, vo.type)
        }
    }

    override fun onRedPacketClicked(vo: FeedRedPacketVO2) {
        L.d(javaClass.name + " not override onRedPacketClicked(vo: FeedRedPacketVO2)")
    }

    abstract override fun navigate2Detail(momentId: String, type: String)

    /**
     * Left empty so that subclasses override only the clicks they need.
     */
    override fun onActionShareClicked(vo: FeedMomentActionVO2) {
    }

    override fun onClickUsedCar(vo: FeedMomentUsedCarVO2) {
    }

}
