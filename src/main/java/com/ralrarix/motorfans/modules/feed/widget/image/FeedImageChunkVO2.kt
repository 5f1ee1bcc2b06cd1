/*
 * Adapts image posts from two source beans to one read-only view model that a Pandora RecyclerView
 * holder binds. Every property is a getter that reads the wrapped bean each time it is called, so
 * nothing is cached and changes to the bean show through. Impl reads a plain feed IndexDTO, Impl2
 * reads the same type through its follow-page score object, and Impl3 reads an ArticleDetailBean.
 * setToViewHolder hands the object itself to the holder, and in Impl and Impl2 accept gives a
 * FeedChunkVO.InternalDataVisitor the underlying IndexDTO.
 */
package com.ralrarix.motorfans.modules.feed.widget.image

import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/**
 * Combines the Pandora list-item contract with FeedChunkVO, so one instance serves both as adapter
 * data and as a visitable feed chunk.
 */
interface FeedImageChunkVO2 : DataSet.Data, FeedChunkVO {
    val essayId: String
    val authorId: String
    val type: String
    val isRefit: Boolean
    val isRefitType: String
    val refitId: String
    val isExternalRefit: Boolean
    /**
     * Never null in the shown implementations: each falls back to an empty list when its source
     * has no images.
     */
    val image: List<ImageInfo>

    /**
     * 是否是关注页里的图片
     */
    val isFollowImage: Boolean
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data?>?)
    val allImagesDto: AllImagesDto

    /**
     * Open, unlike Impl2 and Impl3, so it can be subclassed; its refit fields are fixed to false
     * or empty strings.
     */
    open class Impl(val dto: IndexDTO) : FeedImageChunkVO2 {
        override val essayId: String
            get() = "${dto.id}"
        override val authorId: String
            get() = "${dto.userInfo.autherid}"

        override val image: List<ImageInfo>
            get() = dto.imageInfoList ?: emptyList() // 这个就是使用imageInfoList代替图片的
        override val isFollowImage: Boolean
            get() = false
        override val type: String
            get() = dto.type

        override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data?>?) {
            viewHolder?.setData(this)
        }

        /**
         * Calls AllImagesDto.toDto on every read rather than storing the result.
         */
        override val allImagesDto: AllImagesDto
            get() = AllImagesDto.toDto(dto)

        override val isRefit: Boolean
            get() = false
        override val isRefitType: String
            get() = ""
        override val refitId: String
            get() = ""
        override val isExternalRefit: Boolean
            get() = false

        override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
            visitor.visit(dto)
        }
    }


    class Impl2(val dto: IndexDTO) : FeedImageChunkVO2 {
        override val essayId: String
            get() = "${dto.id}"
        override val authorId: String
            get() = "${dto.userInfo.autherid}"

        override val image: List<ImageInfo>
            get() =
                dto.carScoreFollowVO.imageInfo ?: emptyList() // 这个就是关注页里面中图片信息就是carScoreFollowVO.imageInfo
        /**
         * True marks the follow-page source, while Impl reports false for the same DTO type.
         */
        override val isFollowImage: Boolean
            get() = true
        override val type: String
            get() = dto.type

        override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data?>?) {
            viewHolder?.setData(this)
        }

        override val allImagesDto: AllImagesDto
            get() = AllImagesDto.toDto(dto)

        override val isRefit: Boolean
            get() = false
        override val isRefitType: String
            get() = ""

        override val refitId: String
            get() = ""
        override val isExternalRefit: Boolean
            get() = false

        override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
            visitor.visit(dto)
        }
    }

    /**
     * The only implementation whose refit fields come from the data, taken from the article's
     * isRefit, linkType, relatedid and isExternalRefit.
     */
    class Impl3(val dto: ArticleDetailBean) : FeedImageChunkVO2{
        override val essayId: String
            get() = dto.id.toString()
        override val authorId: String
            get() = "${dto.autherId}"

        /**
         * Safe calls on both motorUserScoreCarVO and its follow object turn a missing link in the
         * chain into an empty list.
         */
        override val image: List<ImageInfo>
            get() = dto.motorUserScoreCarVO?.getCarScoreFollowVO()?.imageInfo ?: emptyList()
        override val isFollowImage: Boolean
            get() = true
        override val type: String
            get() = dto.type

        override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data?>?) {
            viewHolder?.setData(this)
        }

        override val allImagesDto: AllImagesDto
            get() = AllImagesDto.toDto(dto)

        override val isRefit: Boolean
            get() = dto.isRefit
        override val isRefitType: String
            get() = dto.linkType
        override val refitId: String
            get() = "${dto.relatedid}"
        override val isExternalRefit: Boolean
            get() = dto.isExternalRefit

        override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
        }
    }
}
