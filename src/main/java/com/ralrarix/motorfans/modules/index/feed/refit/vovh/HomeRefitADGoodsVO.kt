/*
 * Row data for the goods feed row: the list of cards to show, handed to a view holder through
 * setToViewHolder.
 */
package com.ralrarix.motorfans.modules.index.feed.refit.vovh

import com.ralrarix.motorfans.modules.carbarn.home.vh.MotorCardVO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface HomeRefitADGoodsVO : DataSet.Data, ReactiveData<HomeRefitADGoodsVO> {
    val goodList: List<MotorCardVO>
    /**
     * Passes this object to the holder's setData, which in HomeRefitADGoodsVHCreator rebuilds the
     * card list; a null holder does nothing.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(override val goodList: List<MotorCardVO>) : HomeRefitADGoodsVO {
        /**
         * Holds whichever holder bindReactiveVh last gave, and is null after unbindReactiveVh.
         */
        private var reactiveViewHolder: IReactiveViewHolder<HomeRefitADGoodsVO>? = null
        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<HomeRefitADGoodsVO>?) {
            this.reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }
}
