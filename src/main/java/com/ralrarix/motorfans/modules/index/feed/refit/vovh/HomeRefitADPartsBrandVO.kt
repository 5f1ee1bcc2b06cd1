/*
 * Row data for the parts-brand feed row, holding the brand beans that the holder wraps one by one
 * into inner items.
 */
package com.ralrarix.motorfans.modules.index.feed.refit.vovh

import com.zennerel.emotofine.refit.parts.bean.PartsRightTopBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface HomeRefitADPartsBrandVO : DataSet.Data, ReactiveData<HomeRefitADPartsBrandVO> {
    val brandList: List<PartsRightTopBean>
    /**
     * Hands this row to the holder's setData; a null holder is skipped.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(override val brandList: List<PartsRightTopBean>) : HomeRefitADPartsBrandVO {
        /**
         * Holds the holder last passed to bindReactiveVh; unbindReactiveVh resets it to null.
         */
        private var reactiveViewHolder: IReactiveViewHolder<HomeRefitADPartsBrandVO>? = null
        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<HomeRefitADPartsBrandVO>?) {
            reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

    }
}
