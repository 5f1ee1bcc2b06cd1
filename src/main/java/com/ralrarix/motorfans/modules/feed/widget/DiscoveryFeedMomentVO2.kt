/*
 * Models one moment card in the discovery feed as an ordered list of display chunks built from a
 * single IndexDTO. Impl derives each optional chunk from the bean's fields, and subclasses
 * override chunks or the list order to change the card layout. The adapter renders the chunks
 * list, which each class builds lazily and only once, on first access. External events reach the
 * right card through the two sync methods, which match the ids against the bean before forwarding
 * to the chunks that show praise or follow state.
 */
package com.ralrarix.motorfans.modules.feed.widget

import android.text.TextUtils
import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrConvertIgnore
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.business.ad.IAdItem
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkVO2
import com.ralrarix.motorfans.modules.global.widget.AnyLabelVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentImageVO2
import com.ralrarix.motorfans.modules.global.widget.reprint.ReprintContentVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * Sealed, so every card variant lives in this file and callers can branch over the nested classes
 * exhaustively.
 */
sealed interface DiscoveryFeedMomentVO2 : DataSet.Data, ReactiveData<DiscoveryFeedMomentVO2>, FeedChunkVO,
    CtrConvertIgnore, CtrConvert2 {

    val authorChunkVO2:FeedAuthorChunkVO2?
    val authorChunk: FeedMomentAuthorVO2?
    val motorKouBeiChunk:FeedMotorKouBeiChunkVO2?
    val titleChunk:FeedTitleChunkVO2?
    val labelsChunk:FeedLabelsVO2?
    val imageChunk:FeedImageChunkVO2?
    val imageChunk1:FeedMomentImageVO2?
    val reprintChunk1:ReprintContentVO2?
    val bigVideoChunk:FeedBigVideoChunkVO2?
    val bigVideoChunk1:FeedBigVideo1ChunkVO2?
    val locationChunk:FeedLocationChunkVO2?
    val infoChunk:FeedInfoChunkVO2?
    val infoChunk2:FeedInfo2ChunkVO2?
    val actionChunk:FeedMomentActionVO2?
    val complaintChunkVO2:FeedComplaintChunkVO2?
    val chunks:List<DataSet.Data>
    val canDelete: Boolean

    fun syncEssayPraise(essayId: Int, praiseCount: Int)

    fun syncUserFollowState(userId: Int, followState: Int)

    /**
     * Hands the whole card to the holder; the holder then reads chunks itself.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * The showClose flag here only decides whether the author header appears; Impl(bean) is called
     * without it, so Impl receives its default of true.
     */
    class CPImpl(bean: IndexDTO, showClose:Boolean=true):Impl(bean){
        override val authorChunkVO2:FeedAuthorChunkVO2? = if (showClose) FeedAuthorChunkVO2.Impl(bean) else null
        override val infoChunk:FeedInfoChunkVO2 = FeedInfoChunkVO2.Impl3(bean)
        override var labelsChunk:FeedLabelsVO2? =null

        /**
         * Unlike Impl's list, this one has no locationChunk and no action chunk.
         */
        override val chunks:List<DataSet.Data> by lazy {
            listOfNotNull<DataSet.Data>(
                complaintChunkVO2,
                authorChunkVO2, authorChunk, motorKouBeiChunk, titleChunk, labelsChunk,
                imageChunk,reprintChunk1, bigVideoChunk, bigVideoChunk1, infoChunk,infoChunk2)
        }
    }

    /**
     * 收藏
     */
    class CollectImpl(bean: IndexDTO, showClose:Boolean=true):Impl(bean){
        /**
         * Passes false as the second argument, where Impl passes its showClose.
         */
        override val infoChunk:FeedInfoChunkVO2 = FeedInfoChunkVO2.Impl(bean, false)
    }

    /**
     *  经销商的动态
     */
    class AgencyDynamicImpl(bean: IndexDTO):Impl(bean){
        /**
         * A car listing (carVO non-null) hides the like and comment action bar.
         */
        override val actionChunk:FeedMomentActionVO2? =  if (bean.carVO == null)FeedMomentActionVO2.Impl(bean) else null// 带二手车信息时不显示点赞评论

        override var authorChunkVO2:FeedAuthorChunkVO2? = null

        override var authorChunk:FeedMomentAuthorVO2? = null

        override val titleChunk: FeedTitleChunkVO2 = FeedTitleChunkVO2.AllImpl(bean)

        override var imageChunk: FeedImageChunkVO2? = null

        override var imageChunk1: FeedMomentImageVO2? = if (!bean.isVideo() && bean.imageInfoList.isNullOrEmpty().not()) FeedMomentImageVO2.Impl(bean) else null

        override var bigVideoChunk: FeedBigVideoChunkVO2? = null

        override val bigVideoChunk1: FeedBigVideo1ChunkVO2? = if (bean.isVideo()) FeedBigVideo1ChunkVO2.Impl(bean) else null

        override var infoChunk: FeedInfoChunkVO2? = null

        /**
         * Drops the complaint banner and location, and appends the action bar last; Impl's own
         * lazy list is never read for this class.
         */
        private val chunks2:List<DataSet.Data> by lazy {
            listOfNotNull<DataSet.Data>(authorChunk, motorKouBeiChunk, titleChunk, labelsChunk,imageChunk, imageChunk1,
                reprintChunk1,bigVideoChunk, bigVideoChunk1,infoChunk,infoChunk2, actionChunk)
        }

        override val chunks: List<DataSet.Data>
            get() = chunks2
    }

    /**
     * 原帖子
     */
    open class Impl @JvmOverloads constructor(val bean: IndexDTO, val showClose:Boolean=true):DiscoveryFeedMomentVO2,IAdItem {

        /**
         * The author header appears only for beans of type "moment_detail"; subclasses may replace
         * it.
         */
        open override val authorChunkVO2: FeedAuthorChunkVO2? = if ("moment_detail" == bean.type) FeedAuthorChunkVO2.Impl(bean) else null
        override val authorChunk: FeedMomentAuthorVO2? = null
        override val motorKouBeiChunk: FeedMotorKouBeiChunkVO2? = if (bean.userCarScoreData == null) null else FeedMotorKouBeiChunkVO2.Impl(bean)
        /**
         * A title shows only without car score data, so the score chunk and the title never appear
         * together. An empty content string also yields no title.
         */
        override val titleChunk: FeedTitleChunkVO2? = if (bean.userCarScoreData == null && TextUtils.isEmpty(bean.content).not()) FeedTitleChunkVO2.MomentImpl(bean) else null
        override var labelsChunk: FeedLabelsVO2? =null
        override val imageChunk: FeedImageChunkVO2? = if (!bean.isVideo() && bean.imageInfoList.isNullOrEmpty().not()) FeedImageChunkVO2.Impl(bean) else null
        override var imageChunk1: FeedMomentImageVO2? = null
        /**
         * A repost is detected from the numeric originalEssayId: "123" gives 123 > 0 and adds a
         * chunk, while null, "abc" or "0" give 0 and none. A missing reprintedDto falls back to an
         * empty IndexDTO.
         */
        override val reprintChunk1:ReprintContentVO2?= if((bean.originalEssayId?.toIntOrNull()?:0)>0){
            ReprintContentVO2.IndexDtoWrapperImpl(bean.reprintedDto ?: IndexDTO())
        }else{
            null
        }
        override val bigVideoChunk: FeedBigVideoChunkVO2? = if (bean.isVideo()) FeedBigVideoChunkVO2.Impl(bean) else null
        override var locationChunk: FeedLocationChunkVO2? = null

        /**
         * Built for every card, so the info row is always present in Impl's list unless a subclass
         * overrides it.
         */
        override val infoChunk: FeedInfoChunkVO2? = FeedInfoChunkVO2.Impl(bean, showClose)
        override var infoChunk2: FeedInfo2ChunkVO2?=null

        /**
         * Always null in Impl, so praise sync only reaches an action bar in subclasses that supply
         * one.
         */
        open override val actionChunk: FeedMomentActionVO2?
            get() = null
        override val complaintChunkVO2: FeedComplaintChunkVO2? = if (bean.complainData != null) FeedComplaintChunkVO2.Impl(bean) else null
        open override val bigVideoChunk1: FeedBigVideo1ChunkVO2? = null
        val labels=ArrayList<AnyLabelVO2>()

        /**
         * An item under examination cannot be deleted unless it is a refit, which stays deletable.
         */
        override val canDelete: Boolean
            get() = bean.isExamining().not() || bean.isRefit()

        /**
         * Lazy so the list is built after subclass constructors finish; built eagerly, it would
         * read subclass overrides whose backing fields are still null.
         */
        override val chunks: List<DataSet.Data> by lazy{
            listOfNotNull<DataSet.Data>(complaintChunkVO2, authorChunkVO2, authorChunk, motorKouBeiChunk, titleChunk, labelsChunk,imageChunk,
                reprintChunk1,
                bigVideoChunk, bigVideoChunk1,locationChunk, infoChunk,infoChunk2)
        }

        /**
         * Fills labels in a fixed order: zone, then first topic, then location, so there are at
         * most three.
         */
        init {
            // The zone label needs both its id and its name.
            if(bean.hoopId.isNullOrEmpty().not() && bean.hoopName.isNullOrEmpty().not()){
                labels.add(AnyLabelVO2.ZoneLabel(bean))
            }

            // 只取第一个话题作为标签
            bean.circleList?.takeIf { it.isNotEmpty() }?.let {l->
                l.map {
                    // Every topic is wrapped, but only t[0] is kept; the isNotEmpty check makes
                    // that index valid.
                    AnyLabelVO2.TopicLabelWithIndexDTO(it, bean)
                }.let { t->
                    labels.add(t[0])
                }
            }

            if(bean.location.isNullOrEmpty().not()){
                labels.add(AnyLabelVO2.LocationLabel(bean))
            }
        }

        /**
         * Ignores updates for other essays, so a broadcast can be sent to every card.
         */
        override fun syncEssayPraise(essayId: Int, praiseCount: Int) {
            if(bean.id == essayId) {
                infoChunk?.syncEssayPraise(essayId,praiseCount)
                infoChunk2?.syncEssayPraise(essayId,praiseCount)
                actionChunk?.syncEssayPraise(essayId,praiseCount)
            }
        }

        override fun syncUserFollowState(userId: Int, followState: Int) {
            // Matches on the author id; a card with a null userInfo never matches.
            if(bean.userInfo?.autherid == userId) {
                authorChunk?.syncUserFollowState(userId,followState)
            }
        }

        /**
         * Visitors and CTR handlers both receive the raw bean, not the chunks.
         */
        override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
            visitor.visit(this.bean)
        }

        override fun withAdInfoBean(): AdInfoBean? = bean.getAdInfoBean()

        override fun convert(handler: CtrDataHandlers) {
            handler.handle(IndexDTO::class.java,this.bean)
        }

        override fun ignoreCtr(): Boolean = bean.ignoreCtr()

        var reactiveViewHolder: IReactiveViewHolder<DiscoveryFeedMomentVO2>?=null

        /**
         * Holds at most one holder at a time; a new bind replaces the old one.
         */
        override fun bindReactiveVh(holder: IReactiveViewHolder<DiscoveryFeedMomentVO2>?) {
            reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }

    /**
     * Nearby variant: author row plus action bar, the compact image chunk and the second video
     * chunk in place of the Impl ones.
     */
    open class NearbyImpl(bean: IndexDTO):Impl(bean), BaseCtrData {
        override val indexDto: IndexDTO
            get() = this@NearbyImpl.bean

        //来自ReactiveData
        private var nearbyReactiveViewHolder: IReactiveViewHolder<DiscoveryFeedMomentVO2>? = null

        /**
         * Stores the holder in its own field, so Impl's reactiveViewHolder stays null for this
         * class.
         */
        override fun bindReactiveVh(holder: IReactiveViewHolder<DiscoveryFeedMomentVO2>?) {
            nearbyReactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            nearbyReactiveViewHolder = null
        }

        override var authorChunkVO2: FeedAuthorChunkVO2? = null

        // 只新建一次，列表与同步使用同一个实例
        override val authorChunk:FeedMomentAuthorVO2 = FeedMomentAuthorVO2.Impl(bean)

        /**
         * Same rule as the agency card: no action bar when a car listing is attached.
         */
        override val actionChunk: FeedMomentActionVO2? = if (bean.carVO == null)FeedMomentActionVO2.Impl(bean) else null

        override var labelsChunk:FeedLabelsVO2? = null
        override var imageChunk1: FeedMomentImageVO2? = if (!bean.isVideo() && bean.imageInfoList.isNullOrEmpty().not()) FeedMomentImageVO2.Impl(bean) else null

        override var imageChunk: FeedImageChunkVO2? = null

        override var bigVideoChunk: FeedBigVideoChunkVO2?=null

        override val bigVideoChunk1: FeedBigVideo1ChunkVO2? = if (bean.isVideo()) FeedBigVideo1ChunkVO2.Impl(bean) else null

        override var infoChunk: FeedInfoChunkVO2? = null

        /**
         * Same as the agency list but keeps authorChunkVO2 (null here) and still omits complaint
         * and location.
         */
        private val chunks4: List<DataSet.Data> by lazy {
            listOfNotNull<DataSet.Data>(authorChunkVO2, authorChunk, motorKouBeiChunk, titleChunk, labelsChunk,imageChunk, imageChunk1,
                reprintChunk1, bigVideoChunk, bigVideoChunk1,infoChunk, infoChunk2, actionChunk)
        }

        override val chunks: List<DataSet.Data>
            get() = chunks4

        private var _playing =false

        /**
         * Play state for the video chunk; each assignment notifies the bound holder with property
         * id 1001 so the view can refresh.
         */
        var playing:Boolean
        get() = _playing
        set(value) {
            _playing=value
            // Even an assignment that does not change the value notifies; with no bound holder the
            // change is only stored.
            nearbyReactiveViewHolder?.onPropertyChanged(null, this, 1001)
        }

    }
}
