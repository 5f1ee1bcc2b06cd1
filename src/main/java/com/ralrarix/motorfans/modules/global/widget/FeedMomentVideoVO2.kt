/*
 * Defines the view-object contract that a moment video card reads, plus two implementations that
 * fill it from different sources: an IndexDTO from the feed, or an ArticleDetailBean with its
 * ArticleDetailVO2. Both compute the cover URL and the wide/tall flag once in init, and expose
 * most other values through getters that read the source on each access. Neither keeps a playing
 * state or reacts to reactive view holder binding, so redisplay goes through setToViewHolder,
 * which hands the object to the holder's setData.
 */
package com.ralrarix.motorfans.modules.global.widget

import android.graphics.Point

import com.zenderen.android.log.L
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.entity.base.VodInfoEntity
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import com.ralrarix.motorfans.modules.detail.voImpl.ArticleDetailVO2
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.index.widget.PGCVideoVO2
import com.ralrarix.motorfans.modules.video.VideoResolutionHelper
import com.ralrarix.motorfans.modules.video.list2.vh.DyMiniMomentVoImpl
import com.ralrarix.motorfans.util.Check

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface FeedMomentVideoVO2 : ReactiveData<FeedMomentVideoVO2>, DataSet.Data, FeedChunkVO, BaseFeedMomentChunkVO {

    /**
     * Returns the video's width in x and height in y; both implementations use it in init to set
     * isWideVideoInPortrait.
     */
    fun parseResolution(): Point

    val pgcVideoVO2: PGCVideoVO2?

    val isWideVideoInPortrait: Boolean

    val imgCover: String

    val videoDuration: String

    val videoUrl: String

    var playing: Boolean

    /**
     * Default binding path: passes this object to the holder's setData, and does nothing when the
     * holder is null.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    val landMargin: Int

    val miniMomentVoImpl: DyMiniMomentVoImpl

    val vodInfoEntity: VodInfoEntity?

    class Impl(val dto: IndexDTO) : FeedMomentVideoVO2 {

        // Read once at construction, so if dto's field is reassigned later, miniMomentVoImpl still
        // returns the first value.
        private val dyMiniMomentVo = dto.dyMiniMomentVoImpl

        // Updates are ignored; the playing state stays false
        override var playing: Boolean = false
            set(value) {}

        override var pgcVideoVO2: PGCVideoVO2? = null;

        override var landMargin: Int = 0

        override val type: String get() = dto.type

        override val momentId: String get() = dto.id.toString()

        override val videoUrl: String get() = dto.jumpType

        override val authorEntity: AuthorEntity get() = dto.userInfo

        override val miniMomentVoImpl: DyMiniMomentVoImpl get() = dyMiniMomentVo

        // Calls dto.getVodInfo() on every access; init reads it once for the cover image list.
        override val vodInfoEntity: VodInfoEntity get() = dto.getVodInfo()

        override val isWideVideoInPortrait: Boolean


        override val imgCover: String

        override val videoDuration: String

        override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
            visitor.visit(dto)
        }

        // Resolution comes from dto.vodType, with 0 passed as the second argument to
        // VideoResolutionHelper.
        override fun parseResolution(): Point {
            return VideoResolutionHelper.parseResolution(dto.vodType, 0)
        }

        override fun accept(visitor: BaseFeedMomentChunkVO.TypeVisitor) {
            super<FeedMomentVideoVO2>.accept(visitor)
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<FeedMomentVideoVO2>?) {

        }

        override fun unbindReactiveVh() {

        }

        // Runs after the property initializers above and needs only dto. A point with x >= y
        // counts as wide, so a square 720x720 video is treated as wide. The cover is the first
        // image's URL, or an empty string when the image list is null or empty.
        init {
            val point = parseResolution()
            isWideVideoInPortrait = point.x >= point.y

            val images: List<ImageInfo>? = vodInfoEntity.images
            val coverImage = if (Check.isListNullOrEmpty(images)) null else images?.get(0)
            imgCover = coverImage?.imgUrl ?: ""

            videoDuration = ""
        }

    }


    class ArticleDetailWrapperImpl(val bean: ArticleDetailBean, val articleDetailVo2: ArticleDetailVO2) :
            FeedMomentVideoVO2 {
        override var landMargin: Int = 0
        override var pgcVideoVO2: PGCVideoVO2? = null

        // Updates are ignored; the playing state stays false
        override var playing: Boolean = false
            set(value) {}
        override val miniMomentVoImpl: DyMiniMomentVoImpl get() = bean.dyMiniMomentVoImpl
        override val isWideVideoInPortrait: Boolean
        override val imgCover: String

        /**
         * Copies the author fields from the bean into a new AuthorEntity once, at construction.
         */
        override val authorEntity: AuthorEntity = kotlin.run {
            val v: AuthorEntity = AuthorEntity()
            v.auther = bean.auther;
            v.autherid = bean.autherId
            v.autherimg = bean.autherImg
            v.certifyList = bean.certifyList
            v.followType = bean.followType
            v
        }

        override val type: String get() = bean.type
        override val videoUrl: String get() = ""
        override val videoDuration: String = ""

        override val vodInfoEntity: VodInfoEntity? get() = null

        /**
         * Because vodInfoEntity returns null in this class, vodInfo is a new default
         * VodInfoEntity, and parseResolution reads its vodType.
         */
        private val vodInfo: VodInfoEntity = vodInfoEntity ?: VodInfoEntity()

        override val momentId: String get() = bean.id.toString()

        override fun accept(visitor: BaseFeedMomentChunkVO.TypeVisitor) {
            super<FeedMomentVideoVO2>.accept(visitor)
        }

        override fun parseResolution(): Point {
            return VideoResolutionHelper.parseResolution(vodInfo.vodType, 0)
        }

        override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
            L.e("xxxx", "尚未实现详情的")
        }

        override fun setToViewHolder(
                holder: IViewHolder<DataSet.Data>?
        ) {
            // Delegates to the interface default, which passes this object to the holder's
            // setData.
            super<FeedMomentVideoVO2>.setToViewHolder(holder)
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<FeedMomentVideoVO2>?) {

        }

        override fun unbindReactiveVh() {

        }

        /**
         * Must stay below the vodInfo initializer, because parseResolution reads vodInfo, which
         * would still be null if this block ran first. The cover is the URL of the first entry in
         * bean.wholeImgList, or an empty string when that list is null or empty.
         */
        init {
            val point = parseResolution()
            isWideVideoInPortrait = point.x >= point.y

            val images=bean.wholeImgList
            val coverImage = if (images.isNullOrEmpty()) null else images[0]

            imgCover = coverImage?.imgUrl?:""

        }


    }

}
