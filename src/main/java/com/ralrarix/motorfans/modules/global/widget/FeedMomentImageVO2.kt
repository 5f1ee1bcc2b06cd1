/*
 * Adapts two sources, a feed IndexDTO and an ArticleDetailBean, to one image-chunk view object, so
 * the same image views can show a moment from either. Each property is a getter that reads the
 * wrapped object again on every access. The one exception is
 * ArticleDetailWrapperImpl.authorEntity, which is built once at construction. setToViewHolder
 * hands the object itself to the holder.
 */
package com.ralrarix.motorfans.modules.global.widget

import android.util.Log
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import com.ralrarix.motorfans.modules.detail.voImpl.ArticleDetailVO2
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkVO2
import java.util.Collections
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface FeedMomentImageVO2 : BaseFeedMomentChunkVO, FeedImageChunkVO2 {

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data?>?) {
        viewHolder?.setData(this)
    }

    class Impl(
            val dto: IndexDTO
    ) : FeedMomentImageVO2 {

        /**
         * A null imageInfoList becomes Collections.emptyList(), which is immutable despite the
         * MutableList type, so adding to it throws UnsupportedOperationException.
         */
        override val image: MutableList<ImageInfo>
            get() = dto.imageInfoList ?: Collections.emptyList()

        override val momentId: String
            get() = "${dto.id}"

        override val authorId: String
            get() = "${dto.userInfo.autherid}"

        override val authorEntity: AuthorEntity
            get() = dto.userInfo

        override val essayId: String
            get() = "${dto.id}"

        override val type: String
            get() = dto.type

        override val isFollowImage: Boolean get() = false

        /**
         * AllImagesDto.toDto is called again on every read rather than cached.
         */
        override val allImagesDto: AllImagesDto
            get() = AllImagesDto.toDto(dto)

        override val refitId: String
            get() = ""

        override val isRefit: Boolean get() = false

        override val isRefitType: String get() = ""

        override val isExternalRefit: Boolean get() = dto.isExternalRefit

        override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
            visitor.visit(dto)
        }
    }

    class ArticleDetailWrapperImpl(
            val bean: ArticleDetailBean,
            val articleDetailVo2: ArticleDetailVO2
    ) : FeedMomentImageVO2 {

        /**
         * For type "moment_detail" the reprint list is used, and a null one becomes a fresh empty
         * ArrayList. Any other type, such as "article", returns imagelnfo unchanged.
         */
        override val image: MutableList<ImageInfo>
            get() = if (bean.type == "moment_detail") {
                if (bean.reprintImgList == null) {
                    ArrayList<ImageInfo>()
                } else bean.reprintImgList
            } else bean.imagelnfo


        override val momentId: String
            get() = bean.id.toString()

        override val authorId: String
            get() = "${bean.autherId}"

        /**
         * Copied from bean once at construction, so later changes to the bean's author fields are
         * not reflected here.
         */
        override val authorEntity: AuthorEntity = AuthorEntity().also {
            it.auther = bean.auther
            it.autherid = bean.autherId
            it.autherimg = bean.autherImg
            it.certifyList = bean.certifyList
            it.followType = bean.followType
        }

        override val essayId: String
            get() = bean.id

        override val type: String
            get() = bean.type

        override val isFollowImage: Boolean get() = false

        /**
         * The !! throws NullPointerException whenever toDto returns null for this bean.
         */
        override val allImagesDto: AllImagesDto
            get() = AllImagesDto.toDto(bean)!!

        override val refitId: String
            get() = "${bean.relatedid}"

        override val isRefit: Boolean get() = bean.isRefit

        override val isRefitType: String get() = bean.linkType

        override val isExternalRefit: Boolean get() = bean.isExternalRefit

        /**
         * Unlike Impl, the visitor is never called; only an error with a stack trace is logged.
         */
        override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
            Log.e("", "目前未兼容详情", Throwable())
        }
    }

}
