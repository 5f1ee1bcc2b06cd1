/*
 * Holds a city name as one list row's data and tracks which reactive view holder, if any, is
 * showing it. The row passes itself to a holder through setToViewHolder.
 */
package com.ralrarix.motorfans.cars.vovh

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AgencyCityHintVO2 : DataSet.Data, ReactiveData<AgencyCityHintVO2> {

    val cityName: String

    class Impl(override val cityName: String) : AgencyCityHintVO2 {
        /**
         * Set by bindReactiveVh and reset to null by unbindReactiveVh.
         */
        var reactiveVh: IReactiveViewHolder<AgencyCityHintVO2>? = null
        override fun bindReactiveVh(vh: IReactiveViewHolder<AgencyCityHintVO2>?) {
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null

        }
    }


    /**
     * The row passes itself to setData, so the holder the adapter gives it decides how the row is
     * drawn; a null holder does nothing.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
