/*
 * Gives the reprint text row one shape for two sources, a feed item (Impl) and a post detail
 * (ArticleDetailWrapperImpl). Both turn missing values into empty strings or a blank AuthorEntity,
 * and setToViewHolder hands the item itself to the holder.
 */
package com.ralrarix.motorfans.modules.global.widget

import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import com.ralrarix.motorfans.modules.detail.voImpl.ArticleDetailVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/**
 * The text of a reprinted post shown inside a reprint.
 */
interface FeedReprintTextVO2 : DataSet.Data, BaseFeedMomentChunkVO {

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    fun getContent(): CharSequence

    /**
     * The reprinted post of a feed item.
     */
    class Impl(val dto: IndexDTO) : FeedReprintTextVO2 {
        override val momentId: String get() = dto.id.toString()

        override val type: String get() = dto.type ?: ""

        /**
         * Without userInfo, each read makes a new empty AuthorEntity, so two reads do not return
         * the same object.
         */
        override val authorEntity: AuthorEntity get() = dto.userInfo ?: AuthorEntity()

        override fun getContent(): CharSequence = dto.content ?: ""
    }

    /**
     * The reprinted post of a post detail.
     */
    class ArticleDetailWrapperImpl(val bean: ArticleDetailBean, val articleDetailVo2: ArticleDetailVO2) : FeedReprintTextVO2 {
        /**
         * Copied from the bean once, at construction; later changes to the bean are not seen here.
         */
        private val author = AuthorEntity().apply {
            auther = bean.auther
            autherid = bean.autherId
            autherimg = bean.autherImg
            certifyList = bean.certifyList
            followType = bean.followType
        }

        override val momentId: String get() = bean.id ?: ""

        override val type: String get() = bean.type ?: ""

        override val authorEntity: AuthorEntity get() = author

        /**
         * For this source the row's text is the post title, not its body.
         */
        override fun getContent(): CharSequence = bean.title ?: ""
    }
}
