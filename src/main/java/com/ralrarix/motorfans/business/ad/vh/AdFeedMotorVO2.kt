/*
 * Wraps an AdInfoBean and a location as a motor ad feed item and turns the bean into the display
 * strings a view holder binds. Impl computes every field once in its init block, so the values do
 * not change after construction. For car-model ads it finds the matching car model inside the
 * bean's goods entity and reads the picture, energy type, range and battery fields from it. A view
 * holder attaches through bindReactiveVh and detaches through unbindReactiveVh. Property changes
 * on the internal BaseObservable reach the holder only while it is attached.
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

interface AdFeedMotorVO2 : DataSet.Data, ReactiveData<AdFeedMotorVO2> {

    val adInfoBean: AdInfoBean

    /**
     * 车型广告时 goodPic 取自 carEntity
     */
    val motorEntity: CarDetailEntity?
    val carEntity: CarModelInfoEntity?
    val location: LatAndLonEntity

    val goodPic: String?

    val motorName: String?
    val volumeName: String // volume 车辆属性
    val volume: String
    val cylinderName: String // cylinder 续航里程
    val cylinder: String
    val shopNumName: String // shopNum 电池容量
    val shopNum: String
    val buttonName: String

    /**
     * Hands this item to the holder as its data; a null holder is ignored.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }


    class Impl(override val adInfoBean: AdInfoBean, override val location: LatAndLonEntity) : AdFeedMotorVO2 {
        /**
         * Current listener for change callbacks: bindReactiveVh sets it and unbindReactiveVh
         * clears it, so notifications between an unbind and the next bind are dropped.
         */
        private var reactiveViewHolder: IReactiveViewHolder<AdFeedMotorVO2>? = null
        override val motorEntity: CarDetailEntity?
        override val carEntity: CarModelInfoEntity?
        override val motorName: String?
        override val goodPic: String?
        override val volumeName: String
        override val volume: String
        override val cylinderName: String
        override val cylinder: String
        override val shopNumName: String
        override val shopNum: String
        override val buttonName: String
        private val observable: BaseObservable = BaseObservable()

        init {
            motorEntity = adInfoBean.goodsVO
            // Must run after the motorEntity assignment, because findCarEntity reads motorEntity
            // and returns null while it is null.
            carEntity = findCarEntity()
            motorName = adInfoBean.cardTitle
            goodPic = if (adInfoBean.isCarAD()) {
                carEntity?.goodPic
            } else {
                motorEntity?.goodPic
            }
            volumeName = "车辆属性"
            // Non-car ads have no carEntity, so they fall to "-" here, as do any codes other than
            // 1, 2 and 3.
            volume = when (carEntity?.newEnergyTypes) {
                "1" -> "电摩"
                "2" -> "电轻摩"
                "3" -> "电自"
                else -> "-"
            }
            cylinderName = "续航里程"
            // Prefers goodEndurance when it is non-blank, then goodConstantSpeedEndurance, then
            // "-".
            cylinder = carEntity?.goodEndurance?.takeIf {
                it.isNotBlank()
            } ?: carEntity?.goodConstantSpeedEndurance ?: "-"
            shopNumName = "电池容量"
            // Joins voltage and capacity with a space, so "60V" and "20Ah" give "60V 20Ah"; when
            // both are missing the result is a single space, which is blank and becomes "-".
            shopNum = (("${carEntity?.goodVoltage ?: ""} ${carEntity?.goodBatteryCapacity ?: ""}").takeIf {
                it.isNotBlank()
            }) ?: "-"
            buttonName = this@Impl.adInfoBean.buttonName ?: "获取底价"


            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Uses the observable itself as the sender when the callback receives none.
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }

            })
        }

        // 取最后一个 carId 匹配的款型
        fun findCarEntity(): CarModelInfoEntity? {
            if (adInfoBean.isCarAD().not()) {
                return null
            }
            if (motorEntity == null) {
                return null
            }
            val targetCarId = adInfoBean.carId

            var found: CarModelInfoEntity? = null
            // Scans every info in every group without stopping early, so each later match
            // overwrites found.
            motorEntity.carList?.forEach {
                val iterator = it.carInfoList.listIterator()
                while (iterator.hasNext()) {
                    val info = iterator.next()
                    // carId is compared as text, so it must equal adInfoBean.carId exactly in its
                    // string form.
                    if (info.carId.toString() == targetCarId) {
                        found = info
                    }
                }

            }
            return found
        }


        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<AdFeedMotorVO2>?) {
            reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }


    }
}
