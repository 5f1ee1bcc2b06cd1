/*
 * Adapts a reprinted item, held either as an IndexDTO or as an ArticleDetailBean, into one feed
 * view object with up to four optional content chunks: image, video, text and link. Each
 * implementation builds its chunks once, at construction, from the wrapped data, and a chunk that
 * does not apply stays null so the renderer can skip it. The interface's setToViewHolder binds the
 * whole object to a holder and does nothing when the holder is null. A deleted source, judged by
 * its id, never gets a text chunk.
 */
package com.ralrarix.motorfans.modules.global.widget.reprint

import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import com.ralrarix.motorfans.modules.detail.voImpl.ArticleDetailVO2
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentChunkVO
import com.ralrarix.motorfans.modules.global.widget.FeedMomentImageVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentLinkVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentVideoVO2
import com.ralrarix.motorfans.modules.global.widget.FeedReprintTextVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface ReprintContentVO2 : DataSet.Data, BaseFeedMomentChunkVO {
    val imageChunk: FeedMomentImageVO2?
    val videoChunk: FeedMomentVideoVO2?
    val textChunk: FeedReprintTextVO2?
    val linkChunk: FeedMomentLinkVO2?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * True when the wrapped source should be treated as removed; the implementations decide this
     * from the id and use it to drop the text chunk.
     */
    fun hasDeleted(): Boolean

    class IndexDtoWrapperImpl(private val reprinted: IndexDTO) : ReprintContentVO2 {

        override val momentId: String get() {
            return reprinted.id.toString()
        }

        override val authorEntity: AuthorEntity get() {
            return reprinted.userInfo
        }

        override val type: String get() {
            // A missing type falls back to "moment_detail".
            return reprinted.type ?: "moment_detail"
        }

        override fun hasDeleted(): Boolean {
            val id = reprinted.id
            return id == 0
        }

        /**
         * An image chunk needs videoFlag 0 and a non-empty image list, while the video chunk below
         * exists for any other videoFlag, so one reprint never carries both.
         */
        override val imageChunk: FeedMomentImageVO2? =
                if (reprinted.videoFlag == 0 && reprinted.imageInfoList?.isNotEmpty() == true) FeedMomentImageVO2.Impl(reprinted) else null

        override val videoChunk: FeedMomentVideoVO2? =
                if (reprinted.videoFlag == 0) null else FeedMomentVideoVO2.Impl(reprinted)

        /**
         * hasDeleted can be called while this property is initialised because it only reads the
         * constructor parameter.
         */
        override val textChunk: FeedReprintTextVO2? =
                if (hasDeleted()) null else FeedReprintTextVO2.Impl(reprinted)

        override val linkChunk: FeedMomentLinkVO2? =
                if (reprinted.link.isNullOrEmpty()) null else FeedMomentLinkVO2.Impl(reprinted)


    }

    class ArticleDetailBeanWrapperImpl(
            private val reprinted: ArticleDetailBean,
            val articleDetailVo2: ArticleDetailVO2
    ) : ReprintContentVO2 {

        /**
         * The author is copied field by field from the bean once, so every read of authorEntity
         * returns this same instance.
         */
        private val author = AuthorEntity().apply {
            auther = reprinted.auther
            autherid = reprinted.autherId
            autherimg = reprinted.autherImg
            certifyList = reprinted.certifyList
            followType = reprinted.followType
        }

        override val authorEntity: AuthorEntity get() {
            return author
        }

        override val type: String get() {
            return reprinted.type ?: ""
        }

        override val momentId: String get() {
            return reprinted.id ?: ""
        }

        override fun hasDeleted(): Boolean {
            // A null or non-numeric id counts as 0, which marks the item as deleted; for example
            // "12" is kept, while "abc" and "-3" are deleted.
            return (reprinted.id?.toIntOrNull() ?: 0) <= 0
        }

        override val imageChunk: FeedMomentImageVO2? = run {
            // PGC items never show images; "moment_detail" items use reprintImgList and any other
            // type uses imagelnfo.
            val available = if (reprinted.isPgc()) {
                false
            } else if (reprinted.type == "moment_detail") {
                reprinted.reprintImgList.isNotEmpty()
            } else {
                !reprinted.imagelnfo.isNullOrEmpty()
            }
            if (available) FeedMomentImageVO2.ArticleDetailWrapperImpl(reprinted, articleDetailVo2) else null
        }



        /**
         * Only PGC items get a video chunk, which is the same case that rules out the image chunk
         * above.
         */
        override val videoChunk: FeedMomentVideoVO2? =
                if (reprinted.isPgc()) FeedMomentVideoVO2.ArticleDetailWrapperImpl(reprinted, articleDetailVo2) else null

        override val textChunk: FeedReprintTextVO2? =
                if (hasDeleted()) null else FeedReprintTextVO2.ArticleDetailWrapperImpl(reprinted, articleDetailVo2)

        override val linkChunk: FeedMomentLinkVO2? =
                if (reprinted.link.isNullOrEmpty()) null else FeedMomentLinkVO2.ArticleDetailWrapperImpl(reprinted, articleDetailVo2)

    }
}
