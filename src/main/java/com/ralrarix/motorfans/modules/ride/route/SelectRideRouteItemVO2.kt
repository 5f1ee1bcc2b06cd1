/*
 * Presents one recorded ride (NetTraceRecord) as list-ready strings. Every display property is a
 * getter over the current data, so replacing data changes all of them at once. Impl forwards
 * property-change callbacks from its internal observable to whichever reactive holder is currently
 * bound.
 */
package com.ralrarix.motorfans.modules.ride.route

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.common.utils.DateUtils
import com.ralrarix.motorfans.modules.ride.record.bean.NetTraceRecord

import java.text.DecimalFormat

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SelectRideRouteItemVO2 : DataSet.Data, ReactiveData<SelectRideRouteItemVO2> {
    var data: NetTraceRecord

    /**
     * Hands the item itself to the holder, which then reads the display properties.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    val img: String

    val timeConsumingStr: String

    val timeTv: String

    val rapidlyStr: String

    val averageStr: String

    val distance: String

    class Impl constructor(data: NetTraceRecord) : SelectRideRouteItemVO2 {

        override var data: NetTraceRecord = data

        override val img: String
            get() = data.url1

        override val timeConsumingStr: String
            get() = "耗时 ${data.sumTime}"

        override val timeTv: String
            get() = DateUtils.getFormatDateDiffYear(data.beginTime)

        /**
         * DecimalFormat("#") drops the decimals with half-even rounding: 72.4 gives "72", 72.5
         * gives "72" and 73.5 gives "74".
         */
        override val rapidlyStr: String
            get() = "极速 ${DecimalFormat("#").format(data.maxSpeed)}km/h"

        override val averageStr: String
            get() = "平均 ${DecimalFormat("#").format(data.avrSpeed)}km/h"

        override val distance: String
            get() = data.sumDistance

        private val observable: BaseObservable = BaseObservable()

        /**
         * Holds one holder at a time: binding another replaces it, and unbinding clears it, after
         * which changes go nowhere.
         */
        private var reactiveHolder: IReactiveViewHolder<SelectRideRouteItemVO2>? = null

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by the item's own observable.
                    reactiveHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<SelectRideRouteItemVO2>?) {
            this.reactiveHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveHolder = null
        }


    }
}
