/*
 * Describes the data a link row needs, with two adapters: one over a feed IndexDTO and one over an
 * article detail bean. Both take the first link only and derive id and linkType from it, falling
 * back to empty strings when there is none. setToViewHolder hands the object itself to the holder.
 */
package com.ralrarix.motorfans.modules.global.widget

import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.entity.base.Link
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import com.ralrarix.motorfans.modules.detail.voImpl.ArticleDetailVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface FeedMomentLinkVO2: DataSet.Data {
    val link: Link?
    val id: String
    val linkType: String
    val momentId: String

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }


    class ArticleDetailWrapperImpl(val bean: ArticleDetailBean,
                                   val articleDetailVo2: ArticleDetailVO2)
        : FeedMomentLinkVO2 {

        /**
         * Computed once at construction, unlike Impl, which re-reads dto.link on every access.
         */
        override val link: Link? = bean.link?.firstOrNull()?.let { Link(it) }
        override val id: String
            get() = link?.id ?: ""
        override val linkType: String
            get() = link?.type ?: ""
        override val momentId: String
            get() = bean.id.toString()
    }


    class Impl(val dto: IndexDTO) : FeedMomentLinkVO2 {
        override val link: Link?
            get() = dto.link?.let {
                // An empty list yields null, the same as a missing one.
                if (it.isEmpty()) null else it[0]
            }

        override val id: String
            get() = link?.id ?: ""
        override val linkType: String
            get() = link?.type ?: ""

        override val momentId: String
            get() = "${dto.id}"
    }

}
