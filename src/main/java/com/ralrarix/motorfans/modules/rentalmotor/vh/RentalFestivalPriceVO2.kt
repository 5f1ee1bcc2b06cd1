/*
 * Describes one festival price row for the Pandora recycler list. It pairs a label with a price
 * item, exposes that item's text and a title flag, and passes itself to whatever view holder the
 * list supplies.
 */
package com.ralrarix.motorfans.modules.rentalmotor.vh

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RentalFestivalPriceVO2 : DataSet.Data, ReactiveData<RentalFestivalPriceVO2> {
    val itemInfo: Pair<String, RentalPriceItemVO2.Impl>

    val strInfo: String

    val isTitle: Boolean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        if (holder != null) {
            holder.setData(this)
        }
    }

    class Impl(override val itemInfo: Pair<String, RentalPriceItemVO2.Impl>, override val isTitle: Boolean = false) : RentalFestivalPriceVO2 {

        /**
         * Copied once from the paired item when the row is built.
         */
        override val strInfo: String = itemInfo.second.strInfo

        var reactiveVh: IReactiveViewHolder<RentalFestivalPriceVO2>? = null

        override fun bindReactiveVh(vh: IReactiveViewHolder<RentalFestivalPriceVO2>?) {
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

    }
}
