/*
 * Presents a collection entry whose content is in an abnormal state, exposing a status text, the
 * author and the author's certifications for the row. Impl reads these from the wrapped IndexDTO
 * on every access instead of caching them. It keeps whichever reactive holder the list attaches
 * and hands the raw bean to feed visitors.
 */
package com.ralrarix.motorfans.modules.mine.collect.vo

import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.detail.annotation.EssayStatus
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * Describe: 收藏异常vo
 */
interface CollectionAbnormalVO2 : DataSet.Data, ReactiveData<CollectionAbnormalVO2>, FeedChunkVO {

    val abnormalText: String

    val authorEntity: AuthorEntity

    val certifyList: MutableList<AuthorCertifyEntity>?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // A null holder is skipped; otherwise the holder receives this VO as its data.
        holder?.setData(this)
    }

    class Impl(val bean: IndexDTO) : CollectionAbnormalVO2 {

        /**
         * Holds the holder attached through bindReactiveVh until unbindReactiveVh clears it.
         */
        private var reactiveHolder: IReactiveViewHolder<CollectionAbnormalVO2>? = null

        override fun unbindReactiveVh() {
            reactiveHolder = null
        }

        override fun bindReactiveVh(reactiveHolder: IReactiveViewHolder<CollectionAbnormalVO2>?) {
            this.reactiveHolder = reactiveHolder
        }

        /**
         * Recomputed from bean.status on every read through EssayStatus's show-text lookup.
         */
        override val abnormalText: String
            get() = EssayStatus.INSTANCE.getShowText(bean.status)

        override val authorEntity: AuthorEntity
            get() = bean.userInfo

        /**
         * Comes straight from userInfo and may be null.
         */
        override val certifyList: MutableList<AuthorCertifyEntity>?
            get() = bean.userInfo.certifyList

        override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
            visitor.visit(bean)
        }
    }
}
