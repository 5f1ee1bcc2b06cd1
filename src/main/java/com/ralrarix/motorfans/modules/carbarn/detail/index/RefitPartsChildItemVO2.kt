/*
 * Declares the row item with a default setToViewHolder that passes the item itself to the holder.
 * Impl keeps the reactive holder given by bindReactiveVh until unbindReactiveVh clears it. It
 * keeps only one holder, so a later bind replaces the earlier one.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index

import com.zennerel.emotofine.refit.parts.bean.PartsHotListBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * One hot parts model in the horizontal list of the motor detail's refit card (logo and name).
 */
interface RefitPartsChildItemVO2 : DataSet.Data, ReactiveData<RefitPartsChildItemVO2> {

    val hotModelList: PartsHotListBean.HotModelList?

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    /**
     * hotModelList may be null; the holder then shows an empty name and loads an empty logo url.
     */
    class Impl(override val hotModelList: PartsHotListBean.HotModelList?) : RefitPartsChildItemVO2 {
        private var reactiveViewHolder: IReactiveViewHolder<RefitPartsChildItemVO2>? = null

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<RefitPartsChildItemVO2>?) {
            this.reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }
}
