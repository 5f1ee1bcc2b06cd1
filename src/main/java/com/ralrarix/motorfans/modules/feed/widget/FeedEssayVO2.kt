/*
 * A sealed family of essay and video feed items, where each implementation decides at construction
 * which chunk view objects exist and leaves the rest null. The choice comes from the bean's flags
 * and the FeedItemConfig. Impl holds the shared chunk rules and plumbing, and the page-specific
 * subclasses override single chunk properties. Change broadcasts come in through syncEssayPraise
 * and syncUserFollowState and are passed, after an id check, only to chunks that exist. The bound
 * reactive holder is kept so that a change of playing can be pushed to it.
 */
package com.ralrarix.motorfans.modules.feed.widget

import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrConvertIgnore
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.business.ad.IAdItem
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.base.BooleanProvider
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorVO2
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneTopManagerAuthorVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 文章、视频（非动态）的信息流条目。BaseFeedEssayViewHolder shows the non-null chunks top to
 * bottom. The media style follows the bean: a big item ("bigOrSmall" 1) shows a big image or
 * video under the title, three or more images show a grid, and a small item with one or two
 * images, or a small video, shows one text-and-media row that carries its own counts.
 */
sealed interface FeedEssayVO2 : DataSet.Data, ReactiveData<FeedEssayVO2>, FeedChunkVO, CtrConvertIgnore, CtrConvert2 {

    val authorChunkVO2: FeedAuthorChunkVO2?
    val authorChunk: FeedMomentAuthorVO2?
    val titleChunk: FeedTitleChunkVO2?
    val labelsChunk: FeedLabelsVO2?
    val gridImageChunk: FeedGridImageChunkVO2?
    val bigImageChunk: FeedBigImageChunkVO2?
    val bigImageChunk1: FeedBigImage1ChunkVO2?
    val textAndImageChunk: FeedTextAndImageChunkVO2?
    val bigVideoChunk: FeedBigVideoChunkVO2?
    val bigVideoChunk1: FeedBigVideo1ChunkVO2?
    val textAndVideoChunk: FeedTextAndVideoChunkVO2?
    val locationChunk: FeedLocationChunkVO2?
    val infoChunk: FeedInfoChunkVO2?
    val infoChunk2: FeedInfo2ChunkVO2?
    val actionChunk: FeedMomentActionVO2?

    /** Whether the item's video is playing in the list; only nearby items autoplay. */
    val playing: Boolean
    val canDelete: Boolean

    fun syncEssayPraise(essayId: Int, praiseCount: Int)

    fun syncUserFollowState(userId: Int, followState: Int)

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // A null holder is ignored, and the holder receives this VO itself rather than the bean.
        holder?.setData(this)
    }

    /**
     * 信息流中的文章
     */
    open class Impl @JvmOverloads constructor(val bean: IndexDTO, val config: FeedItemConfig = FeedItemConfig())
        : FeedEssayVO2, IAdItem {

        /** Small items with one or two images, or a small video, use one text-and-media row. */
        val compact: Boolean = !bean.isBig() && (bean.isVideo() || bean.intImageCount() in 1..2)

        override val authorChunkVO2: FeedAuthorChunkVO2? = null
        override val authorChunk: FeedMomentAuthorVO2? = null
        /**
         * Worked cases for Impl: a small item with 2 images is compact, so only textAndImageChunk
         * is built. A small item with 3 images gets title, grid and info, and a big item with
         * images gets title, big image and info. A small non-video item with 0 images gets only
         * title and info.
         */
        override val titleChunk: FeedTitleChunkVO2? = if (compact) null else FeedTitleChunkVO2.Impl(bean, config)
        override val labelsChunk: FeedLabelsVO2? = null
        override val gridImageChunk: FeedGridImageChunkVO2? =
            if (!bean.isVideo() && !bean.isBig() && bean.intImageCount() >= 3) FeedGridImageChunkVO2.Impl(bean) else null
        override val bigImageChunk: FeedBigImageChunkVO2? =
            if (!bean.isVideo() && bean.isBig() && bean.intImageCount() > 0) FeedBigImageChunkVO2.Impl(bean) else null
        override val bigImageChunk1: FeedBigImage1ChunkVO2? = null
        override val textAndImageChunk: FeedTextAndImageChunkVO2? =
            if (compact && !bean.isVideo()) FeedTextAndImageChunkVO2.Impl(bean, true, config.showClose) else null
        /**
         * A big video gets the big video chunk; a small video is compact and uses
         * textAndVideoChunk instead.
         */
        override val bigVideoChunk: FeedBigVideoChunkVO2? = if (bean.isVideo() && bean.isBig()) FeedBigVideoChunkVO2.Impl(bean) else null
        override val bigVideoChunk1: FeedBigVideo1ChunkVO2? = null
        override val textAndVideoChunk: FeedTextAndVideoChunkVO2? =
            if (compact && bean.isVideo()) FeedTextAndVideoChunkVO2.Impl(bean, true, config.showClose) else null
        override val locationChunk: FeedLocationChunkVO2? = null
        override val infoChunk: FeedInfoChunkVO2? = if (compact) null else FeedInfoChunkVO2.Impl(bean, config.showClose)
        override val infoChunk2: FeedInfo2ChunkVO2? = null
        override val actionChunk: FeedMomentActionVO2? = null

        override val playing: Boolean
            get() = false

        /**
         * Deletable unless the item is under review; a refit item stays deletable even while under
         * review.
         */
        override val canDelete: Boolean
            get() = bean.isExamining().not() || bean.isRefit()

        override fun syncEssayPraise(essayId: Int, praiseCount: Int) {
            // Updates for other essays are ignored, so one broadcast can reach every item.
            if (bean.id == essayId) {
                // Calls go through the overridable getters, so the chunks reached are the
                // subclass's: on NearbyImpl only actionChunk exists, and on Impl only the
                // infoChunk of a non-compact item.
                infoChunk?.syncEssayPraise(essayId, praiseCount)
                infoChunk2?.syncEssayPraise(essayId, praiseCount)
                actionChunk?.syncEssayPraise(essayId, praiseCount)
            }
        }

        override fun syncUserFollowState(userId: Int, followState: Int) {
            // A null userInfo makes the comparison false, so no chunk is told. On Impl authorChunk
            // is null anyway, so only NearbyImpl and its subclasses react.
            if (bean.userInfo?.autherid == userId) {
                authorChunk?.syncUserFollowState(userId, followState)
            }
        }

        override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
            // Visitors such as the detail navigation handler get the bean, not this VO.
            visitor.visit(this.bean)
        }

        override fun withAdInfoBean(): AdInfoBean? = bean.getAdInfoBean()

        override fun convert(handler: CtrDataHandlers) {
            // The CTR data is the bean, registered under IndexDTO.
            handler.handle(IndexDTO::class.java, this.bean)
        }

        override fun ignoreCtr(): Boolean = bean.ignoreCtr()

        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh; while it is null, property
         * changes are not pushed anywhere.
         */
        var reactiveViewHolder: IReactiveViewHolder<FeedEssayVO2>? = null

        override fun bindReactiveVh(holder: IReactiveViewHolder<FeedEssayVO2>?) {
            reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }

    /**
     * 附近、车型页等：作者在上、点赞评论在下，视频以大图展示并可在列表中自动播放
     */
    open class NearbyImpl(bean: IndexDTO, config: FeedItemConfig) : Impl(bean, config), BaseCtrData {
        override val indexDto: IndexDTO
            get() = bean

        /**
         * Overriding a val changes only what the getter returns; Impl's initializer for the same
         * property still ran in the super constructor, and its result is not read.
         */
        override val authorChunk: FeedMomentAuthorVO2? = FeedMomentAuthorVO2.Impl(bean)
        override val titleChunk: FeedTitleChunkVO2? = FeedTitleChunkVO2.Impl(bean, config)
        /**
         * Worked cases for NearbyImpl: a small item with 1 image gets bigImageChunk1, and one with
         * 2 or more gets the grid. A big item gets bigImageChunk1 even with 0 images, and any
         * video gets bigVideoChunk1, so the compact text-and-media rows never appear here.
         */
        override val gridImageChunk: FeedGridImageChunkVO2? =
            if (!bean.isVideo() && !bean.isBig() && bean.intImageCount() > 1) FeedGridImageChunkVO2.Impl(bean) else null
        override val bigImageChunk: FeedBigImageChunkVO2? = null
        override val bigImageChunk1: FeedBigImage1ChunkVO2? =
            if (!bean.isVideo() && (bean.isBig() || bean.intImageCount() == 1)) FeedBigImage1ChunkVO2.Impl(bean) else null
        override val textAndImageChunk: FeedTextAndImageChunkVO2? = null
        override val bigVideoChunk: FeedBigVideoChunkVO2? = null
        override val bigVideoChunk1: FeedBigVideo1ChunkVO2? = if (bean.isVideo()) FeedBigVideo1ChunkVO2.Impl(bean) else null
        override val textAndVideoChunk: FeedTextAndVideoChunkVO2? = null
        /**
         * With infoChunk null and infoChunk2 inherited as null, praise counts reach this item only
         * through actionChunk.
         */
        override val infoChunk: FeedInfoChunkVO2? = null
        override val actionChunk: FeedMomentActionVO2? = FeedMomentActionVO2.Impl(bean)

        fun isVideo(): Boolean = bean.isVideo()

        private var _playing = false

        /**
         * Replaces Impl's fixed false with a settable flag that starts false.
         */
        override var playing: Boolean
            get() = _playing
            set(value) {
                // Stored before the holder is notified, so a holder that reads playing in the
                // callback sees the new value.
                _playing = value
                // 1001 is the property id the holder takes as a playing change.
                reactiveViewHolder?.onPropertyChanged(null, this, 1001)
            }
    }

    /**
     * 圈子内容页
     */
    class NearbyZoneImpl(bean: IndexDTO, config: FeedItemConfig) : NearbyImpl(bean, config)

    /**
     * 圈主/管理员查看的用户内容：作者栏带管理信息
     */
    class ZoneTopManagerEssayImpl(
        bean: IndexDTO,
        changeProvider: () -> String,
        booleanProvider: BooleanProvider,
        config: FeedItemConfig
    ) : NearbyImpl(bean, config) {
        /**
         * This author chunk replaces the normal one, so follow-state syncs from
         * syncUserFollowState reach it.
         */
        override val authorChunk: FeedMomentAuthorVO2? = UserZoneTopManagerAuthorVO2.Impl(bean, changeProvider, booleanProvider)
    }

    /**
     * 收藏
     */
    class CollectImpl(bean: IndexDTO, showClose: Boolean = true) : Impl(bean, FeedItemConfig(showClose = showClose)) {
        /**
         * Passes false where Impl passes config.showClose, so this info row ignores the close
         * setting, while the compact rows still take it from the config.
         */
        override val infoChunk: FeedInfoChunkVO2? = if (compact) null else FeedInfoChunkVO2.Impl(bean, false)
    }

    /**
     * 发布页：信息栏带审核状态与定时发布
     */
    class CPImpl(bean: IndexDTO, showClose: Boolean = true) : Impl(bean, FeedItemConfig(showClose = showClose)) {
        /**
         * The author row appears only when showClose is true.
         */
        override val authorChunkVO2: FeedAuthorChunkVO2? = if (showClose) FeedAuthorChunkVO2.Impl(bean) else null
        override val textAndImageChunk: FeedTextAndImageChunkVO2? =
            if (compact && !bean.isVideo()) FeedTextAndImageChunkVO2.Impl(bean, false) else null
        override val textAndVideoChunk: FeedTextAndVideoChunkVO2? =
            if (compact && bean.isVideo()) FeedTextAndVideoChunkVO2.Impl(bean, false) else null
        /**
         * Impl3 is used for every item, compact ones included, so a compact item here shows both
         * the text-and-media row and this info row.
         */
        override val infoChunk: FeedInfoChunkVO2? = FeedInfoChunkVO2.Impl3(bean)
    }
}
