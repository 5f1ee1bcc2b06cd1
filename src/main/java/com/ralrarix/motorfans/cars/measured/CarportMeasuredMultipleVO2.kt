/*
 * Defines the display model for a top-level comparison row. It wraps a CarportMeasuredEntity,
 * hands itself to a view holder through setData, and formats the oil consumption text.
 */
package com.ralrarix.motorfans.cars.measured

import com.ralrarix.motorfans.cars.bean.CarportMeasuredEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * @package com.ralrarix.motorfans.cars.measured
 */
    interface CarportMeasuredMultipleVO2 : DataSet.Data,ReactiveData<CarportMeasuredMultipleVO2>
{
    /**
     * Hands this item to the holder's setData, which fills the views.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    fun getEntity(): CarportMeasuredEntity
    fun strValue(): String

    class Impl(private val entity: CarportMeasuredEntity
    ) : CarportMeasuredMultipleVO2 {
        private var reactiveHolder: IReactiveViewHolder<CarportMeasuredMultipleVO2>? = null

        /**
         * An empty formatted value shows "-", otherwise the unit is appended, so "6.5" becomes
         * "6.5L/100km".
         */
        override fun strValue() =
                if (getEntity().formatOilConsumption().isEmpty())
                    "-"
                else
                    "${getEntity().formatOilConsumption()}L/100km"

        override fun getEntity(): CarportMeasuredEntity =
                entity

        override fun bindReactiveVh(holder: IReactiveViewHolder<CarportMeasuredMultipleVO2>?) {
            // Stores the holder given by the reactive list, and unbindReactiveVh clears it back to
            // null.
            this.reactiveHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveHolder = null
        }

    }
}
