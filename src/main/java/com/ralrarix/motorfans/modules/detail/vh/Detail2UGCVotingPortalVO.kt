/*
 * Defines the data item for the voting portal row, wrapping the one ArticleDetailBean that the
 * holder reads for its text, image and clicks. setToViewHolder passes the item to a non-null
 * holder, and Impl stores the reactive holder between bind and unbind.
 */
package com.ralrarix.motorfans.modules.detail.vh

import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface Detail2UGCVotingPortalVO : DataSet.Data, ReactiveData<Detail2UGCVotingPortalVO> {
    val bean: ArticleDetailBean
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        if (holder != null) {
            holder.setData(this)
        }
    }

    class Impl(override val bean: ArticleDetailBean) : Detail2UGCVotingPortalVO {
        private var reactiveVh: IReactiveViewHolder<Detail2UGCVotingPortalVO>? = null

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<Detail2UGCVotingPortalVO>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}
