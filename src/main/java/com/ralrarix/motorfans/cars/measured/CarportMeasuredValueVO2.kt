/*
 * Describes one row of a measured-value comparison, pairing a car model's CarportMeasuredEntity
 * with the id of the car currently being viewed and a type key. Impl fixes all three at
 * construction. The title comes from the entity's car name and the value text from the type. The
 * holder uses isDisplayCurrentTag to mark the current car's row.
 */
package com.ralrarix.motorfans.cars.measured

import com.ralrarix.motorfans.cars.bean.CarportMeasuredEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface CarportMeasuredValueVO2 : DataSet.Data, ReactiveData<CarportMeasuredValueVO2> {

    /**
     * 获取车型实测数据实体
     */
    fun getEntity(): CarportMeasuredEntity

    /**
     * 获取当前车型的Id
     */
    fun getCurrentCarId(): String?

    /**
     * quicken 加速实测
     * retardation 制动实测
     */
    fun getType(): String

    /**
     * 车型名称
     */
    fun strTitle(): String

    /**
     * 实测数值，例如“2.8s”、“32m”
     */
    fun strValue(): String

    /**
     * 获取是否显示当前车型的Tag标记
     */
    fun isDisplayCurrentTag(): Boolean

    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        vh?.setData(this)
    }

    class Impl(private val entity: CarportMeasuredEntity,
               private val currentCarId: String?,
               private val type: String) : CarportMeasuredValueVO2 {

        private var reactiveViewHolder: IReactiveViewHolder<CarportMeasuredValueVO2>? = null

        override fun getEntity(): CarportMeasuredEntity {
            return entity
        }

        override fun getCurrentCarId(): String? {
            return currentCarId
        }

        override fun getType() = type

        override fun strTitle(): String {
            return entity.strCarName()
        }

        /**
         * Only "quicken" and "retardation" give text: "2.8" becomes "2.8s", "32" becomes "32m",
         * and an empty formatted value becomes "-". Any other type, including "mileage", gives an
         * empty string.
         */
        override fun strValue(): String {
            return if (type == "quicken") {
                if (entity.formatQuicken().isEmpty()) "-" else "${entity.formatQuicken()}s"
            } else if (type == "retardation") {
                if (entity.formatRtardation().isEmpty()) "-" else "${entity.formatRtardation()}m"
            } else {
                ""
            }
        }

        /**
         * True when the current car id equals the entity's carId, meaning this row is the car
         * being viewed.
         */
        override fun isDisplayCurrentTag(): Boolean {
            return currentCarId.equals(entity.carId)
        }

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<CarportMeasuredValueVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

    }
}
