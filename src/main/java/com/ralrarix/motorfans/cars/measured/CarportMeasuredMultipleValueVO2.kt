/*
 * Defines the display model for one compared car in the second-level list. It holds the car's
 * entity and the id of the current car, and derives the tag flag and display strings from them.
 */
package com.ralrarix.motorfans.cars.measured

import com.ralrarix.motorfans.cars.bean.CarportMeasuredEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 车型对比，二级
 *
 * @package com.ralrarix.motorfans.cars.measured
 */
interface CarportMeasuredMultipleValueVO2 : DataSet.Data, ReactiveData<CarportMeasuredMultipleValueVO2> {
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    fun getEntity(): CarportMeasuredEntity
    fun isDisplayCurrentCarTag(): Boolean
    fun strCarName(): String
    fun strMileage(): String
    fun strOilConsumption(): String
    fun getCurrentCarId(): String?

    class Impl(private val entity: CarportMeasuredEntity,
               private val currentCarId: String?
    ) : CarportMeasuredMultipleValueVO2 {
        private var reactiveHolder: IReactiveViewHolder<CarportMeasuredMultipleValueVO2>? = null

        // Supplied by the top-level row as its own entity's carId, and may be null.
        override fun getCurrentCarId() =
                currentCarId

        override fun getEntity(): CarportMeasuredEntity =
                entity

        // True when this entry is the current car, for example currentCarId "A" and carId "A". In
        // that case CarportMeasuredMultipleValueVHCreator shows the tag and hides the arrow.
        override fun isDisplayCurrentCarTag(): Boolean =
                getCurrentCarId() == getEntity().carId

        override fun strCarName(): String =
                getEntity().strCarName()

        // Empty formatted mileage shows "-", otherwise "1200" becomes "1200km".
        override fun strMileage(): String =
                if (getEntity().formatMileage().isEmpty())
                    "-"
                else
                    "${getEntity().formatMileage()}km"

        // Unlike the top-level row, only "L" is appended here, so "6.5" becomes "6.5L".
        override fun strOilConsumption(): String =
                if (getEntity().formatOilConsumption().isEmpty())
                    "-"
                else
                    "${getEntity().formatOilConsumption()}L"

        override fun bindReactiveVh(holder: IReactiveViewHolder<CarportMeasuredMultipleValueVO2>?) {
            this.reactiveHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveHolder = null
        }

    }
}
