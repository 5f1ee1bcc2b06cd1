/*
 * Holds the click callbacks and bind state shared by one feed moment card and the chunk view
 * holders inside it. On each bind the view holder stores the current adapter position and data
 * here, so chunk callbacks can tell which moment they act for. Subclasses supply most of the
 * per-chunk callbacks. The koubei header and the complaint header have default handlers: the first
 * sends clicks to detailNavigateHandler, the second to info2ChunkItemInteract.
 */
package com.ralrarix.motorfans.modules.feed.widget

import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkItemInteract
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemInteract
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorItemInteract
import com.ralrarix.motorfans.modules.global.widget.reprint.ReprintContentItemInteract

abstract class DiscoveryFeedMomentItemInteract {
    /**
     * Null until the first bind and overwritten on every setData, so it always reflects the latest
     * item bound to the owning view holder.
     */
    private var bindPosition: Int? = null

    // 当前绑定的数据
    private var bindData: DiscoveryFeedMomentVO2? = null

    fun getBindPosition(): Int? {
        return bindPosition
    }

    fun setBindPosition(num: Int?) {
        bindPosition = num
    }

    fun getBindData(): DiscoveryFeedMomentVO2? {
        return bindData
    }

    fun setBindData(data: DiscoveryFeedMomentVO2?) {
        bindData = data
    }

    abstract val authorChunk1ItemInteract: FeedMomentAuthorItemInteract?

    /**
     * 获取操作条的回调
     */
    abstract val actionChunkItemInteract: FeedMomentActionItemInteract?

    /**
     * 动态转发
     */
    abstract val reprintContentItemInteract: ReprintContentItemInteract

    /**
     * 大图视频
     */
    abstract val bigVideo1ChunkItemInteract: FeedBigVideo1ChunkItemInteract

    /**
     * 通用跳转
     */
    abstract val detailNavigateHandler: FeedChunkVO.InternalDataVisitor?

    private var info2ChunkItemInteract0: FeedInfo2ChunkItemInteract? = null

    /**
     * info的内容
     */
    abstract val infoChunkItemInteract: FeedInfoChunkItemInteract?

    /**
     * title
     */
    abstract val titleChunkItemInteract: FeedTitleChunkItemInteract?

    /**
     * image
     */
    abstract val imageChunkItemInteract: FeedImageChunkItemInteract?

    /**
     * text & video
     */
    abstract val textAndVideoChunkItemInteract: FeedTextAndVideoChunkItemInteract?

    /**
     * author
     */
    abstract val authorChunkItemInteract: FeedAuthorChunkItemInteract?

    open val info2ChunkItemInteract: FeedInfo2ChunkItemInteract?
        get() = info2ChunkItemInteract0

    /**
     * detailNavigateHandler is read when the click happens, not at construction, because this
     * initializer runs before subclass initialization; a subclass's value is therefore used, and
     * with no handler the click does nothing.
     */
    private val kouBeiHeadChunkItemInteract0: FeedMotorKouBeiChunkItemInteract? = object : FeedMotorKouBeiChunkItemInteract {
        override fun onKouBeiHeaderClicked(vo: FeedMotorKouBeiChunkVO2) {
            detailNavigateHandler?.let {
                vo.accept(it)
            }
        }
    }
    open val kouBeiHeadChunkItemInteract: FeedMotorKouBeiChunkItemInteract?
        get() = kouBeiHeadChunkItemInteract0

    /**
     * label
     */
    abstract val labelChunkItemInteract: FeedLabelsItemInteract?

    /**
     * 投诉
     */
    private val complaintChunkItemInteract0: FeedComplaintChunkItemInteract? = object : FeedComplaintChunkItemInteract {
        override fun onComplaintHeaderClicked(vo: FeedComplaintChunkVO2) {
            // Navigates only when info2ChunkItemInteract is non-null; the default getter returns
            // the private field, so a subclass overrides that property to enable this.
            info2ChunkItemInteract?.navigate2Detail(vo)
        }
    }
    open val complaintChunkItemInteract: FeedComplaintChunkItemInteract?
        get() = complaintChunkItemInteract0

    abstract val bigVideoChunkItemInteract: FeedBigVideoChunkItemInteract?

    abstract val locationChunkItemInteract: FeedLocationChunkItemInteract?
}
