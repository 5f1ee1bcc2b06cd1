/*
 * Wraps an Agency as list data for the agency detail top section. setToViewHolder hands the item
 * to the holder, and Impl keeps the reactive holder reference from bindReactiveVh until
 * unbindReactiveVh.
 */
package com.ralrarix.motorfans.modules.agency.widget

import com.ralrarix.motorfans.cars.vo.Agency
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AgencyDetailTopSectionVO2 : DataSet.Data, ReactiveData<AgencyDetailTopSectionVO2> {

    fun getAgency(): Agency

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(private val agency: Agency) : AgencyDetailTopSectionVO2 {
        override fun getAgency(): Agency {
            return agency
        }


        /**
         * Holds at most one holder: binding again overwrites it, and unbinding sets it to null.
         */
        private var reactiveVh: IReactiveViewHolder<AgencyDetailTopSectionVO2>? = null

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<AgencyDetailTopSectionVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

    }
}
