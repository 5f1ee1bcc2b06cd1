/*
 * Wraps one SchoolExplainItemData as a row for SchoolExplainViewHolder, which reads examShowList
 * from itemInfo to fill its nested grid. The wrapper passes itself to the holder and remembers the
 * reactive holder it is bound to.
 */
package com.ralrarix.motorfans.cars.driving.vh

import com.ralrarix.motorfans.cars.driving.data.SchoolExplainItemData
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SchoolExplainVO2 : DataSet.Data, ReactiveData<SchoolExplainVO2> {
    val itemInfo: SchoolExplainItemData

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        // A null holder is skipped.
        viewHolder?.setData(this)
    }

    class Impl(private val catalogItem: SchoolExplainItemData) : SchoolExplainVO2{
        private var reactiveVh: IReactiveViewHolder<SchoolExplainVO2>? = null
        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<SchoolExplainVO2>?) {
            reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        override val itemInfo: SchoolExplainItemData
            get() = catalogItem
    }
}
