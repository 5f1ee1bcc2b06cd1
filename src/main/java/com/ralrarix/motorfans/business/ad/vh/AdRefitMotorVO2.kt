/*
 * Turns an ad record into read-only display strings for a vehicle ad card, and lets a bound view
 * holder receive property changes. Impl picks a car model from the ad's goods data and derives
 * every text and picture field from it once, at construction. Missing data shows as "--" or as an
 * empty string. A view holder attached with bindReactiveVh gets each change raised on the internal
 * observable until unbindReactiveVh detaches it.
 */
package com.ralrarix.motorfans.business.ad.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AdRefitMotorVO2 : DataSet.Data, ReactiveData<AdRefitMotorVO2> {

    val adInfoBean: AdInfoBean

    val motorEntity: CarDetailEntity?

    val carEntity: CarModelInfoEntity?

    val motorName: String?

    val location: LatAndLonEntity

    val goodPic: String?

    val volume: String

    val cylinder: String

    val shopNum: String

    val buttonName: String

    val cylinderName: String

    val shopNumName: String

    val typeStr: String

    val volumeValue: String

    val voltageValue: String

    val volumeName: String


    /**
     * Every value is computed once, during construction, so later changes to adInfoBean do not
     * show up here.
     */
    class Impl(override val adInfoBean: AdInfoBean, override val location: LatAndLonEntity) : AdRefitMotorVO2 {


        override val motorEntity: CarDetailEntity? = adInfoBean.goodsVO

        /**
         * This must stay declared before the init blocks, because they read carEntity and property
         * initializers run in source order.
         */
        override val carEntity: CarModelInfoEntity? = findCarEntity()


        override val motorName: String? = adInfoBean.cardTitle

        override val goodPic: String?

        override val volume: String

        override val cylinder: String

        override val cylinderName: String
            get() = "电池容量"
        override val shopNum: String

        override val shopNumName: String
            get() {
                return if (carEntity?.isElectricBicycle() == true) {
                    "最大功率"
                } else {
                    "电池类型"
                }

            }

        override val volumeName: String
            get() = "续航里程"

        override val buttonName: String

        override val typeStr: String

        override val volumeValue: String

        override val voltageValue: String

        init {
            // Car ads take the picture from the matched model, and other ads take it from the
            // goods entity.
            goodPic = if (adInfoBean.isCarAD) carEntity?.goodPic else motorEntity?.goodPic
            volume = carEntity?.goodConstantSpeedEndurance ?: "--"
            // The voltage and capacity are joined with no separator, for example "48V" and "20Ah"
            // give "48V20Ah". Only when both are missing does the joined text become empty and
            // show "--".
            cylinder = ("${carEntity?.goodVoltage ?: ""}${carEntity?.goodBatteryCapacity ?: ""}").let {
                if (it.isEmpty()) {
                    "--"
                } else it
            }

            // This branches on the same electric-bicycle test as shopNumName, so the value and its
            // label always describe the same field.
            shopNum = if (carEntity?.isElectricBicycle() == true) {
                carEntity?.goodMotorMaxPower ?: "--"
            } else {
                carEntity?.goodBatteryType ?: "--"
            }

            // When the ad has no button name, the fixed default label is used.
            buttonName = adInfoBean.buttonName ?: "获取底价"

            // Codes "1" to "3" map to fixed type labels, and any other code or a null model gives
            // an empty string.
            typeStr = when(carEntity?.newEnergyTypes){
                "1"->"电摩"
                "2"->"电轻摩"
                "3"->"电自"
                else->""
            }

            volumeValue = carEntity?.goodConstantSpeedEndurance ?: ""

            // Unlike cylinder, this keeps a space between the two parts and has no "--" fallback,
            // so two missing values give a single space " ".
            voltageValue = "${carEntity?.goodVoltage?:""} ${carEntity?.goodBatteryCapacity?:""}"
        }

        // Picks the car model whose id matches the ad's carId; the last match wins.
        private fun findCarEntity(): CarModelInfoEntity? {
            var findCarEntity: CarModelInfoEntity? = null
            // For non-car ads this stays null, so every model-based field falls back to "--" or
            // "".
            if (adInfoBean.isCarAD) {
                adInfoBean.goodsVO?.carList?.forEach { carListBean ->
                    carListBean.carInfoList.forEach { carEntity ->
                        if (carEntity.carId.toString() == adInfoBean.carId) {
                            findCarEntity = carEntity
                        }
                    }
                }
            }

            return findCarEntity
        }

        /**
         * This is non-null only between bindReactiveVh and unbindReactiveVh, and property changes
         * are dropped while it is null.
         */
        var reactiveHolder: IReactiveViewHolder<AdRefitMotorVO2>? = null

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<AdRefitMotorVO2>?) {
            reactiveHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveHolder = null
        }

        private val propertyObservable = BaseObservable()

        /**
         * This must come after propertyObservable is declared, or the callback would be added to a
         * field that is not yet initialized.
         */
        init {
            propertyObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced with the internal observable, so the holder always
                    // receives a non-null source.
                    reactiveHolder?.onPropertyChanged(sender ?: propertyObservable, this@Impl, propertyId)
                }
            })
        }



    }

    /**
     * The default implementation hands this item to the holder's setData.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }
}
