/*
 * Defines the order log item, which is both list data and reactive data. Impl also serves as a sub
 * view model for one UsedMotorOrderBean and builds its log text once, in init. It either reaches a
 * list holder through setToViewHolder or fills a binding itself in initBinding. Changes on its
 * internal observable are forwarded to whichever reactive holder is bound at that moment.
 */
package com.ralrarix.motorfans.modules.usedmotor.order.widget

import android.text.SpannableStringBuilder
import android.util.Pair
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorOrderBean
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.databinding.AppVhUmOrderLogBinding
import java.util.Collections
import java.util.Date
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.BuryPointContext
import osp.leobert.android.tracker.BuryPointContextWrapper

interface UmOrderLogVO2 : DataSet.Data, ReactiveData<UmOrderLogVO2>, IUmOrderSubViewModel {

    class Impl(itemInteract: UmOrderLogItemInteract?,
               private val parentContext: BuryPointContextWrapper,
               private val bean: UsedMotorOrderBean) : UmOrderSubViewModel<AppVhUmOrderLogBinding>(), UmOrderLogVO2 {
        override fun getOrderBean(): UsedMotorOrderBean = bean


        private val itemInteract: UmOrderLogItemInteract? = itemInteract
        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh; while it is null, property
         * changes reach no holder.
         */
        private var reactiveHolder: IReactiveViewHolder<UmOrderLogVO2>? = null
        private val observable = BaseObservable()

        /**
         * Sets vo, bp and itemInteract like the row creator does, using a fresh tracking context
         * chained to parentContext, and also hides umContactPlatform.
         */
        override fun initBinding(viewBinding: AppVhUmOrderLogBinding) {
            val context: BuryPointContextWrapper = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(key: String?): MutableList<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }
            context.wrapBy(parentContext)
            viewBinding.vo = this
            viewBinding.bp = context
            viewBinding.itemInteract = itemInteract
            viewBinding.umContactPlatform.gone()
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<UmOrderLogVO2>?) {
            reactiveHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveHolder = null
        }

        /**
         * Relays each change to the bound holder, using the internal observable when the sender is
         * null.
         */
        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveHolder?.onPropertyChanged(sender?:observable,this@Impl,propertyId)
                }
            })
        }

        private val wayName: String

        private val logText: SpannableStringBuilder

        /**
         * Entries are separated by two \r\n pairs, which leaves a blank line between them. A null
         * orderNum becomes empty text, and a null createTime or payTime becomes 0, the epoch
         * start. The pay time line is added only when hasPayed() is true. The fee and settlement
         * lines are added only when doubleHandlingfee() or doubleSettlementPrice() is non-empty.
         */
        init {
            wayName = orderBean.wayName
            val builder = SpannableStringBuilder()
                    .append("订单编号：")
                    .append(orderBean.orderNum ?: "").append("\r\n")
                    .append("\r\n")
                    .append("支付方式：")
                    .append(wayName).append("\r\n")
                    .append("\r\n")
                    .append("创建时间：")
                    .append(
                            TimeUtil.formatDateStyle9(Date(orderBean.createTime ?: 0L))
                    )
            if(hasPayed()) {
                builder.append("\r\n")
                        .append("\r\n")
                        .append("付款时间：")
                        .append(
                                TimeUtil.formatDateStyle9(Date(orderBean.payTime ?: 0L))
                        )
            }
            if (orderBean.doubleHandlingfee().isNullOrEmpty().not()) {
                builder.append("\r\n")
                        .append("\r\n")
                        .append("手续费(卖家承担)：¥")
                        .append(orderBean.doubleHandlingfee())
            }

            if (orderBean.doubleSettlementPrice().isNullOrEmpty().not()) {
                builder.append("\r\n")
                        .append("\r\n")
                        .append("结款金额(卖家到手)：¥")
                        .append(orderBean.doubleSettlementPrice())
            }
            logText = builder
        }

        /**
         * Holds the same entries as logText, one string each, plus the trade snapshot line when
         * oldOrderCar() is false. Example: an unpaid order with empty fee values gives four items:
         * order number, snapshot, payment method and creation time.
         */
        override fun getLogInfoList(): MutableList<String> {
            val items: MutableList<String> = mutableListOf()
            items.add("订单编号：${orderBean.orderNum ?: ""}")
            if (!orderBean.oldOrderCar()) {
                items.add("交易快照：发生交易争议时，可作为判定依据")
            }
            items.add("支付方式：$wayName")
            items.add("创建时间：${TimeUtil.formatDateStyle9(Date(orderBean.createTime ?: 0L))}")
            if(hasPayed()) {
                items.add("付款时间：${TimeUtil.formatDateStyle9(Date(orderBean.payTime ?: 0L))}")
            }
            if (orderBean.doubleHandlingfee().isNullOrEmpty().not()) {
                items.add("手续费(卖家承担)：¥${orderBean.doubleHandlingfee()}")
            }

            if (orderBean.doubleSettlementPrice().isNullOrEmpty().not()) {
                items.add("结款金额(卖家到手)：¥${orderBean.doubleSettlementPrice()}")
            }
            return items
        }
    }

    /**
     * Log lines for display, built anew on each call.
     */
    fun getLogInfoList(): MutableList<String>

    /**
     * Default for every implementation: hands the item itself to the holder, and does nothing when
     * the holder is null.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
