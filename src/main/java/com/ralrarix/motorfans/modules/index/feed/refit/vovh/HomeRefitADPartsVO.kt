/*
 * Describes the data for a parts row and wraps a mutable list of PartsHotListBean.HotModelList
 * records that the row holder turns into tiles. Impl passes itself to a holder's setData and
 * stores or clears the reactive holder it is bound to.
 */
package com.ralrarix.motorfans.modules.index.feed.refit.vovh

import com.zennerel.emotofine.refit.parts.bean.PartsHotListBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface HomeRefitADPartsVO : DataSet.Data, ReactiveData<HomeRefitADPartsVO> {
    val partsList: MutableList<PartsHotListBean.HotModelList>

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.let { it.setData(this) }
    }

    /**
     * The list reference is fixed, but the list itself is mutable, so a later rebind shows
     * whatever it holds at that time.
     */
    class Impl(override val partsList: MutableList<PartsHotListBean.HotModelList>) : HomeRefitADPartsVO {
        private var reactiveVh: IReactiveViewHolder<HomeRefitADPartsVO>? = null
        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<HomeRefitADPartsVO>?) {
            reactiveVh = viewHolder
        }

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            holder?.setData(this)
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

    }
}
