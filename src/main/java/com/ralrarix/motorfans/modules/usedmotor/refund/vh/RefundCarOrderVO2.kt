/*
 * Turns a UsedMotorOrderBean into display strings for an order summary row in the refund screens.
 * Most getters read the bean on each call and prefix a fixed label, with fallbacks for missing car
 * info, price or timestamps. The Impl also has a reactive hook: bindReactiveVh stores an
 * IReactiveViewHolder, and any property change raised on its BaseObservable is forwarded to that
 * holder until unbindReactiveVh clears it.
 */
package com.ralrarix.motorfans.modules.usedmotor.refund.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zenderen.android.http.ApiParam
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorOrderBean
import java.util.Date
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RefundCarOrderVO2 : DataSet.Data, ReactiveData<RefundCarOrderVO2> {
    class Impl(private val orderBean: UsedMotorOrderBean) : RefundCarOrderVO2 {
        /**
         * price and wayName are read once at construction, unlike the other getters, so later
         * changes to the bean do not reach getDisplayPrice or orderPayType.
         */
        private val price: String? = orderBean.carInfo?.price
        private val wayName: String = orderBean.wayName
        override val info: String?
            get() {
                // Up to three parts are added with the " / " separator. A missing placeTime or
                // mileage adds null, and a missing city adds "", and both values are removed
                // before toString is called.
                val multiValue = ApiParam.MultiValue(" / ")
                multiValue.addValue(orderBean.carInfo?.placeTime?.let {
                    TimeUtil.formatDate(Date(it.toLong()), TimeUtil.sFormatStyle8) + "上牌"
                })
                multiValue.addValue(orderBean.carInfo?.newMileage)
                multiValue.addValue(orderBean.carInfo?.ownerCity ?: "")
                multiValue.removeValue("")
                multiValue.removeValue(null)
                return multiValue.toString()
            }


        override fun getCarImageUrl(): String? {
            return orderBean.carInfo?.firstImage
        }

        override fun getOrderNum(): String {
            return "订单编号： ${orderBean.orderNum}"
        }

        override fun getDisplayPrice(): String {
            // A null price yields the no-quote text; otherwise "元" is appended, so "3.5" becomes
            // "售价：3.5元".
            return "售价：" + (price?.plus("元") ?: "暂无报价")
        }

        override val orderCreateTime: String
            get() = "创建时间： ${TimeUtil.formatDateStyle9(Date(orderBean.createTime ?: 0))}"
        override val orderPayType: String
            get() = "支付方式： $wayName"
        override val orderPayTime: String
            get() = "付款时间： ${TimeUtil.formatDateStyle9(Date(orderBean.payTime ?: 0))}"
        override val orderPrice: String
            get() = orderBean.orderPrice ?: "0"

        override val title: String?
            get() = orderBean.carInfo?.title
        override val finalOrderState: String
            get() = orderBean.concatRefundState

        override fun bindReactiveVh(holder: IReactiveViewHolder<RefundCarOrderVO2>?) {
            reactiveHolder = holder
        }


        var reactiveHolder: IReactiveViewHolder<RefundCarOrderVO2>? = null

        override fun unbindReactiveVh() {
            reactiveHolder = null
        }


        val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    // Changes are forwarded only while a holder is bound, and a null sender is
                    // replaced by this BaseObservable so the holder gets a non-null source.
                    reactiveHolder?.onPropertyChanged(observable ?: this@apply, this@Impl, i)
                }
            })
        }
    }

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    fun getCarImageUrl(): String?
    fun getOrderNum(): String
    fun getDisplayPrice(): String

    val orderCreateTime: String
    val orderPayType: String
    val orderPayTime: String
    val orderPrice: String
    val title: String?
    val info: String?
    val finalOrderState: String

}
