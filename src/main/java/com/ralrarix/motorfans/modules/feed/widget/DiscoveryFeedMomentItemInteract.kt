package com.ralrarix.motorfans.modules.feed.widget

import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkItemInteract
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemInteract
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorItemInteract
import com.ralrarix.motorfans.modules.global.widget.reprint.ReprintContentItemInteract

abstract class DiscoveryFeedMomentItemInteract {
    /**
     * Set by the view holder on every bind; null until the first bind.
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

    abstract fun getAuthorChunk1ItemInteract(): FeedMomentAuthorItemInteract?

    /**
     * 获取操作条的回调
     */
    abstract fun getActionChunkItemInteract(): FeedMomentActionItemInteract?

    /**
     * 动态转发
     */
    abstract fun getReprintContentItemInteract(): ReprintContentItemInteract

    /**
     * 大图视频
     */
    abstract fun getBigVideo1ChunkItemInteract(): FeedBigVideo1ChunkItemInteract

    /**
     * 通用跳转
     */
    abstract fun getDetailNavigateHandler(): FeedChunkVO.InternalDataVisitor?

    private var info2ChunkItemInteract: FeedInfo2ChunkItemInteract? = null

    /**
     * info的内容
     */
    abstract fun getInfoChunkItemInteract(): FeedInfoChunkItemInteract?

    /**
     * title
     */
    abstract fun getTitleChunkItemInteract(): FeedTitleChunkItemInteract?

    /**
     * image
     */
    abstract fun getImageChunkItemInteract(): FeedImageChunkItemInteract?

    /**
     * text & video
     */
    abstract fun getTextAndVideoChunkItemInteract(): FeedTextAndVideoChunkItemInteract?

    /**
     * author
     */
    abstract fun getAuthorChunkItemInteract(): FeedAuthorChunkItemInteract?

    open fun getInfo2ChunkItemInteract(): FeedInfo2ChunkItemInteract? {
        return info2ChunkItemInteract
    }

    /**
     * The navigate handler is looked up at click time rather than stored, so a subclass's handler
     * is used. If it is null, the click does nothing.
     */
    private val kouBeiHeadChunkItemInteract: FeedMotorKouBeiChunkItemInteract? = object : FeedMotorKouBeiChunkItemInteract {
        override fun onKouBeiHeaderClicked(vo: FeedMotorKouBeiChunkVO2) {
            getDetailNavigateHandler()?.let {
                vo.accept(it)
            }
        }
    }
    /**
     * Subclasses may override this to replace the default, which opens the detail page through the
     * navigate handler.
     */
    open fun getKouBeiHeadChunkItemInteract(): FeedMotorKouBeiChunkItemInteract? {
        return kouBeiHeadChunkItemInteract
    }

    /**
     * label
     */
    abstract fun getLabelChunkItemInteract(): FeedLabelsItemInteract?

    /**
     * 投诉
     */
    private val complaintChunkItemInteract: FeedComplaintChunkItemInteract? = object : FeedComplaintChunkItemInteract {
        // Complaint clicks go through getInfo2ChunkItemInteract(), not the navigate handler. If
        // that returns null, the click does nothing.
        override fun onComplaintHeaderClicked(vo: FeedComplaintChunkVO2) {
            getInfo2ChunkItemInteract()?.navigate2Detail(vo)
        }
    }
    open fun getComplaintChunkItemInteract(): FeedComplaintChunkItemInteract? {
        return complaintChunkItemInteract
    }

    abstract fun getBigVideoChunkItemInteract(): FeedBigVideoChunkItemInteract?

    abstract fun getLocationChunkItemInteract(): FeedLocationChunkItemInteract?
}
