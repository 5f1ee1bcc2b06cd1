/*
 * Describes one measured-value group card (acceleration, braking or energy use) for a car model.
 * It turns a CarportMeasuredEntity into display strings chosen by the type key. Impl fixes the
 * type and entity at construction and switches on the type in each str method, so an unrecognised
 * key yields empty text everywhere. A view holder receives the item through setToViewHolder. It
 * may also register itself through bindReactiveVh until unbindReactiveVh clears it.
 */
package com.ralrarix.motorfans.cars.measured

import com.ralrarix.motorfans.cars.bean.CarportMeasuredEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface CarportMeasuredValueGroupVO2 : DataSet.Data, ReactiveData<CarportMeasuredValueGroupVO2> {

    /**
     * quicken 加速实测
     * retardation 制动实测
     * mileage 能耗实测
     */
    fun getType(): String

    /**
     * 获取车型实测数据实体
     */
    fun getEntity(): CarportMeasuredEntity

    /**
     * “加速实测”
     * “制动实测”
     * “能耗实测”
     */
    fun strTitle(): String

    /**
     * “零百加速”
     * “60-0km/h”
     * “”
     */
    fun strSubTitle(): String

    /**
     * “5.8s”
     * “32m”
     * “12L/100km”
     */
    fun strValue(): String

    /**
     * “0-100km/h 加速时间”
     * “60-0km/h制动距离”
     * “实测百公里能耗”
     */
    fun strValueDesc(): String

    /**
     * Hands this item to the holder's setData; a null holder is skipped, so nothing is bound.
     */
    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        vh?.setData(this)
    }

    class Impl(private val type: String,
               private val entity: CarportMeasuredEntity) : CarportMeasuredValueGroupVO2 {

        /**
         * Holder registered by bindReactiveVh; null before binding and after unbindReactiveVh.
         */
        private var reactiveViewHolder: IReactiveViewHolder<CarportMeasuredValueGroupVO2>? = null

        override fun getType(): String {
            return type
        }

        override fun getEntity(): CarportMeasuredEntity {
            return entity
        }

        override fun strTitle(): String {
            return when (type) {
                "quicken" -> "加速实测"
                "retardation" -> "制动实测"
                "mileage" -> "能耗实测"
                else -> ""
            }
        }

        override fun strSubTitle(): String {
            return when (type) {
                "quicken" -> "零百加速"
                "retardation" -> "60-0km/h"
                "mileage" -> ""
                else -> ""
            }
        }

        override fun strValue(): String {
            return when (type) {
                "quicken" -> {
                    // An empty formatted value shows a dash; otherwise the unit is appended, e.g.
                    // "5.8" becomes "5.8s" here and a retardation of "32" becomes "32m" below.
                    if (entity.formatQuicken().isEmpty()) {
                        "-"
                    } else {
                        "${entity.formatQuicken()}s"
                    }
                }
                "retardation" -> {
                    if (entity.formatRtardation().isEmpty()) {
                        "-"
                    } else {
                        "${entity.formatRtardation()}m"
                    }
                }
                "mileage" -> {
                    // Joins the fuel and distance parts, each falling back to a dash on its own:
                    // "12" and "100" give "12L/100km", an empty fuel part with "100" gives
                    // "-100km", and both empty give "--".
                    StringBuilder().apply {
                        append(if (entity.formatOilConsumption().isEmpty()) {
                            "-"
                        } else {
                            "${entity.formatOilConsumption()}L/"
                        })
                        append(if (entity.formatMileage().isEmpty()) {
                            "-"
                        } else {
                            "${entity.formatMileage()}km"
                        })
                    }.toString()
                }
                else -> ""
            }
        }

        override fun strValueDesc(): String {
            return when (type) {
                "quicken" -> "0-100km/h 加速时间"
                "retardation" -> "60-0km/h制动距离"
                "mileage" -> "实测百公里能耗"
                else -> ""
            }
        }

        /**
         * A later call replaces any earlier holder; passing null has the same effect as
         * unbindReactiveVh.
         */
        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<CarportMeasuredValueGroupVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

    }
}
