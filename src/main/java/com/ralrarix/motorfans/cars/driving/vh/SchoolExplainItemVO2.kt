/*
 * Wraps one SchoolExamShowData as a cell of the nested grid that SchoolExplainViewHolder fills. It
 * gives itself to the holder through setToViewHolder and keeps the reactive holder reference set
 * by bindReactiveVh.
 */
package com.ralrarix.motorfans.cars.driving.vh

import com.ralrarix.motorfans.cars.driving.data.SchoolExamShowData
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SchoolExplainItemVO2 : DataSet.Data, ReactiveData<SchoolExplainItemVO2> {
    val itemInfo: SchoolExamShowData

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(private val catalogItem: SchoolExamShowData) : SchoolExplainItemVO2{
        /**
         * Only stored and cleared here; unlike the exam row items, no observable forwards changes
         * to it.
         */
        private var reactiveVh: IReactiveViewHolder<SchoolExplainItemVO2>? = null
        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<SchoolExplainItemVO2>?) {
            reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        override val itemInfo: SchoolExamShowData
            get() = catalogItem
    }
}
