/*
 * Derives what the status block of a used-motor order shows: a title, a tag icon, a hint line and
 * a countdown line, all read from the order bean's status, appeal status, cancel type and remit
 * status. Impl works out the cancel reason and hint once at construction and may start a
 * per-second RxJava countdown, handing its disposable to itemInteract. Each countdown change goes
 * through a private BaseObservable, which forwards it to the bound reactive holder and, once
 * initBinding has stored a binding, writes it straight into tvCounting. statusTxt and tagImage are
 * recomputed on every read.
 */
package com.ralrarix.motorfans.modules.usedmotor.order.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorOrderBean
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhUmOrderStatusBinding
import com.ralrarix.motorfans.modules.usedmotor.OrderStatusEnum
import com.ralrarix.motorfans.modules.usedmotor.PleadStatusEnum
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import java.util.Collections
import java.util.concurrent.TimeUnit
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.BuryPointContext
import osp.leobert.android.tracker.BuryPointContextWrapper

interface  UmOrderStatusVO2: IUmOrderSubViewModel,DataSet.Data,ReactiveData<UmOrderStatusVO2>{
    val tagImage:Int
    val statusTxt:String
    val subInfo:String?
    var countDownInfo:String?
    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        // The holder receives this item itself as its data.
        vh?.setData(this)
    }

    class Impl(val itemInteract: UmOrderStatusItemInteract?,val buryPointContext:BuryPointContextWrapper,
               private val bean: UsedMotorOrderBean)
        : UmOrderSubViewModel<AppVhUmOrderStatusBinding>(), UmOrderStatusVO2 {
        override fun getOrderBean(): UsedMotorOrderBean = bean


        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh; while it is set, every countdown
         * change is forwarded to it.
         */
        var reactiveViewHolder: IReactiveViewHolder<UmOrderStatusVO2>? = null

        /**
         * Stored by initBinding; until then countdown changes reach only the reactive holder.
         */
        var binding: AppVhUmOrderStatusBinding? =null

        /**
         * Serves only as a change channel: the countDownInfo setter notifies it, and the callback
         * added in init passes the change on.
         */
        private val statusObservable:BaseObservable = BaseObservable()

        /**
         * Non-null only for a cancelled order whose appeal was agreed by neither the platform nor
         * the seller, and only for cancelType 0 to 6; cancelType 3, for example, gives the
         * buyer-cancel text, while 7 gives null.
         */
        private val cancelReason:String?

        // property id 1 refreshes the countdown text
        override var countDownInfo: String? = null
            set(value) {
                field = value
                statusObservable.notifyPropertyChanged(1)
            }

        /**
         * Fixed at construction, so later changes to the bean do not reach the hint.
         */
        private val subText:String?
        override val subInfo: String?
            get() = subText
        init {
            // Registered before anything else so that every countDownInfo assignment later in init
            // already goes through it, though binding and reactiveViewHolder are still null at
            // that point.
            statusObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveViewHolder?.onPropertyChanged(sender ?: statusObservable, this@Impl, propertyId)
                    if (propertyId == 1) {
                        binding?.tvCounting?.text = countDownInfo
                    }
                }

            })
            cancelReason = if (orderBean.statusEnum() == OrderStatusEnum.CANCEL &&
                    orderBean.appealStatus != PleadStatusEnum.PLATFORM_AGREE.code
                    && orderBean.appealStatus != PleadStatusEnum.SELLER_AGREE.code) {

                when (orderBean.cancelType) {
                    0 -> "买家超时未操作"
                    1, 3 -> "买家取消订单"
                    2, 4 -> "卖家关闭订单"
                    5 -> "卖家超时未操作"
                    6 -> "平台同意退款"
                    else -> null
                }

            } else {
                null
            }
            subText = if (
                    orderBean.statusEnum() == OrderStatusEnum.CANCEL
            ) {

                // when (true) takes the first true branch: an agreed appeal always gets the refund
                // text; otherwise cancelType 3 to 6 gets it and every other type gets no hint.
                when (true) {
                    (orderBean.appealStatus == PleadStatusEnum.SELLER_AGREE.code
                            || orderBean.appealStatus == PleadStatusEnum.PLATFORM_AGREE.code) ->
                        "资金将在1-3个工作日退回至买家原支付账户。"
                    else -> when (orderBean.cancelType) {
                        3, 4 -> "资金将在1-3个工作日退回至买家原支付账户。"
                        5, 6 -> "资金将在1-3个工作日退回至买家原支付账户。"
                        else -> null
                    }
                }


            } else {
                // For orders that are not cancelled, the hint depends on the status and, for some
                // statuses, on whether the viewer is the customer or the owner.
                when (orderBean.statusEnum()) {
                    OrderStatusEnum.WAIT_ORDERED ->
                        if (isCustomer)
                            "卖家未同意，订单将自动取消。"
                        else
                            "未同意出售，订单将自动取消。"
                    OrderStatusEnum.WAIT_PAYMENT ->
                        if (isCustomer) "买家未付款，交易将自动关闭。" else "买家未付款，交易将自动关闭。"
                    OrderStatusEnum.WAIT_RECEIVE -> when (orderBean.appealStatus) {
                        PleadStatusEnum.PLATFORM_REJECT.code -> "买家超时未确认，资金将自动打给卖家。"
                        else -> "超时未确认，资金将自动打给卖家。"
                    }
                    // Only the owner sees remit information: remitStatus 1 gives the success text,
                    // 4 passes through the bean's own message, and any other value gives the
                    // default payout notice.
                    OrderStatusEnum.COMPLETE -> if (isOwner) when (orderBean.remitStatus) {
                        1 -> "打款成功，请及时查询。"
                        4 -> orderBean.notifyUserRemitMsg
                        else -> "平台会在1~3个工作日内打款至您的收款账户"
                    } else null
                    OrderStatusEnum.ON_PLEAD -> when (orderBean.appealStatus) {
                        // The text names the other party by role: a customer is told to contact
                        // the seller, anyone else the buyer.
                        PleadStatusEnum.APPLY.code -> "卖家处理中，您可联系" + (if (isCustomer) "卖" else "买") + "家协商"
                        PleadStatusEnum.PLATFORM_HANDLE.code -> "平台将根据买卖双方反馈的情况，处理订单退款。"
                        else -> ""
                    }
                    else -> null
                }

            }
            // The first match wins: ON_PLEAD never shows a countdown, CANCEL reuses the line for
            // the cancel reason, a positive countDown starts the timer, and a null or non-positive
            // one clears the line.
            val countDown = orderBean.countDown
            if (orderBean.statusEnum() == OrderStatusEnum.ON_PLEAD) {
                countDownInfo = null
            } else if (orderBean.statusEnum() == OrderStatusEnum.CANCEL) {
                countDownInfo = cancelReason
            } else if(countDown!=null){
                if (countDown > 0) {
                    countDownInfo = "${TimeUtil.countTimer(countDown)}后,"
                    // The ticks are observed on the main thread, so the setter and the tvCounting
                    // write happen on the UI thread.
                    val disposable = io.reactivex.Observable.interval(1000, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(object : DisposableObserver<Long>() {
                                override fun onNext(aLong: Long) {
                                    // interval emits 0, 1, 2 and so on, one second apart, and the
                                    // time left is countDown minus the tick; with countDown 3 the
                                    // line shows 3 at the start, 3 again at tick 0, then 2 and 1,
                                    // and at tick 3 it is cleared, itemInteract is told and the
                                    // timer disposes itself.
                                    if (countDown - aLong <= 0) {
                                        countDownInfo = null
                                        itemInteract?.onCountingDownFinish()
                                        this.dispose()
                                        return
                                    }
                                    countDownInfo = "${TimeUtil.countTimer(countDown - aLong)}后,"

                                }

                                override fun onComplete() {
                                    dispose()
                                }

                                override fun onError(e: Throwable) {
                                }
                            })
                    // Handed to itemInteract so the timer can be disposed from outside; if
                    // itemInteract is null, the timer runs until it reaches zero and disposes
                    // itself.
                    itemInteract?.addDisposable(disposable)
                } else {
                    countDownInfo = null
                }
            }else{
                countDownInfo = null
            }


        }

        /**
         * The appeal status overrides the enum's dname for ON_PLEAD, WAIT_RECEIVE and CANCEL; for
         * the owner, a COMPLETE order with remitStatus 4 gets the payout-failure title.
         */
        override val statusTxt: String
            get() {
                return when (orderBean.statusEnum()) {
                    OrderStatusEnum.ON_PLEAD -> when (orderBean.appealStatus) {
                        PleadStatusEnum.APPLY.code -> "已申请退款"
                        PleadStatusEnum.PLATFORM_HANDLE.code -> "平台审核中"
                        else -> ""
                    }
                    OrderStatusEnum.WAIT_RECEIVE -> when (orderBean.appealStatus) {
                        PleadStatusEnum.SELLER_REJECT.code -> "卖家拒绝退款"
                        PleadStatusEnum.PLATFORM_REJECT.code -> "平台拒绝退款"
                        else -> orderBean.statusEnum().dname
                    }
                    OrderStatusEnum.CANCEL -> if (orderBean.appealStatus == PleadStatusEnum.SELLER_AGREE.code
                            || orderBean.appealStatus == PleadStatusEnum.PLATFORM_AGREE.code) {
                        "退款成功"
                    } else {
                        orderBean.statusEnum().dname
                    }

                    OrderStatusEnum.COMPLETE -> if (isOwner) when (orderBean.remitStatus) {
                        4 -> "打款失败"
                        else -> orderBean.statusEnum().dname
                    } else {
                        orderBean.statusEnum().dname
                    }

                    else -> orderBean.statusEnum().dname
                }
            }

        override val tagImage: Int
            get() {
                return when (orderBean.statusEnum()) {
                    OrderStatusEnum.WAIT_PAYMENT -> R.drawable.icon_order_tag_wait_pay
                    OrderStatusEnum.CANCEL -> R.drawable.icon_order_tag_canel
                    // A completed order with remitStatus 4 gets the normal tag instead of the
                    // complete one; unlike statusTxt, this check does not look at isOwner.
                    OrderStatusEnum.COMPLETE -> if (orderBean.remitStatus == 4) {
                        R.drawable.icon_order_tag_normal
                    } else {
                        R.drawable.icon_order_tag_complete
                    }
                    else -> R.drawable.icon_order_tag_normal
                }
            }

        /**
         * Each call builds a new tracking wrapper chained to the item's context and stores the
         * binding, so that later countdown ticks can write tvCounting directly.
         */
        override fun initBinding(binding: AppVhUmOrderStatusBinding) {
            val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(event: String?): List<android.util.Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }
            this.binding = binding
            buryPointContext.wrapBy(this.buryPointContext)
            binding.vo = this
            binding.bp = buryPointContext
            binding.itemInteract = itemInteract
            // The remit line and both actions are shown only when the viewer is the owner,
            // remitStatus is 4 and the order is COMPLETE; in every other case all three are set to
            // gone, which also resets a reused binding.
            val remitStatus = if (isOwner) orderBean.remitStatus else null
            if(remitStatus !=null
                    && remitStatus == 4
                    && OrderStatusEnum.COMPLETE == orderBean.statusEnum()
                   ){
                binding.viewRemitLine.visible()
                binding.tvUmOrderDetailRemitAction.visible()
                binding.tvUmOrderDetailCardBindingAction.visible()
            }else {
                binding.viewRemitLine.gone()
                binding.tvUmOrderDetailRemitAction.gone()
                binding.tvUmOrderDetailCardBindingAction.gone()
            }
            binding.executePendingBindings()
        }

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<UmOrderStatusVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }


    }
}
