/*
 * Declares the MVP contract for the used-motor order detail screen. View is what the presenter can
 * drive: the order display, the title, the remit-check dialog and incoming token, login and refund
 * events. ViewModel is the presenter bound to that View through IBasePresenter. It also implements
 * four order item interaction interfaces, so those items' callbacks reach one object. It exposes
 * order actions, click handlers and plead or review flags held in MutableLiveData.
 */
package com.ralrarix.motorfans.modules.usedmotor.order

import androidx.lifecycle.MutableLiveData

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorOrderBean
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.event.TokenErrorEntity
import com.ralrarix.motorfans.modules.usedmotor.order.widget.IUmOrderSubViewModel
import com.ralrarix.motorfans.modules.usedmotor.order.widget.OrderCancelItemVO2
import com.ralrarix.motorfans.modules.usedmotor.order.widget.UmOrderLogItemInteract
import com.ralrarix.motorfans.modules.usedmotor.order.widget.UmOrderSnapshotItemInteract
import com.ralrarix.motorfans.modules.usedmotor.order.widget.UmOrderStatusInfoItemInteract
import com.ralrarix.motorfans.modules.usedmotor.order.widget.UmOrderStatusItemInteract
import com.ralrarix.motorfans.modules.usedmotor.refund.bean.RefundStateChanged

import osp.leobert.android.tracker.BuryPointContext
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 订单详情
 */
interface UsedMotorOrderDetailContract {

    /**
     * Each event callback takes its event object directly, so the view receives token, login and
     * refund changes rather than polling for them.
     */
    interface View : ICommonView{

        fun showRemitCheckDialog()

        fun displayOrderDetail(umOrderBean: UsedMotorOrderBean)

        fun showTitleString(title: String)

        /**
         * Gives the presenter the tracking context wrapper that belongs to the screen.
         */
        fun buryPointContext(): BuryPointContextWrapper

        fun onTokenInValidEvent(event: TokenErrorEntity)

        fun onLoginEvent(event: LoginEvent)

        /**
         * 接受退款变更通知
         */
        fun onRefundEvent(event : RefundStateChanged)
    }

    /**
     * Screen actions are declared twice over: argument-free click handlers, and operations such as
     * cancelOrder and closeOrder that need an OrderCancelItemVO2.
     */
    interface ViewModel : IBasePresenter<View>, UmOrderSnapshotItemInteract,
        UmOrderLogItemInteract, UmOrderStatusInfoItemInteract,
                          UmOrderStatusItemInteract {

        /**
         * Nullable and mutable, so every caller must handle the case where no sub view model is
         * set.
         */
        var baseSubViewModel: IUmOrderSubViewModel?

        /**
         * 取消订单
         */
        fun cancelOrder(data: OrderCancelItemVO2)

        /**
         * 关闭订单
         */
        fun closeOrder(data: OrderCancelItemVO2)

        /**
         * 确认出售
         */
        fun confirmOrderByOwner()

        /**
         * 确认收车
         */
        fun confirmReceiveMotorByCustomer()

        /**
         * Returns nothing; showTitleString on View accepts a title string.
         */
        fun getTitleString()

        /**
         * Mutable, so an implementer must supply a value and callers may replace it.
         */
        var buryPointContext: BuryPointContext

        /**
         * Holds a String value, unlike the Boolean flags that follow.
         */
        val requestPleadInfo: MutableLiveData<String>

        val op3Review: MutableLiveData<Boolean>//op3是否已请求审核

        val op4Review: MutableLiveData<Boolean>//op4是否已请求审核

        val op3RequestPlead: MutableLiveData<Boolean>//op3是否可请求申诉

        fun onCancelOrderClicked()

        fun onCloseOrderClicked()

        fun onConfirmReceiveMotorClicked()

        fun onConfirmSaleClicked()

        fun onKeFuClicked()

        fun onPayClicked()

        fun onPermitPleadClicked()

        fun onRefusePleadClicked()

        fun onRequestPleadClicked()

        fun onRollbackPlead()

        fun onViewPleadClicked()

        /**
         * 刷新订单信息
         */
        fun refreshOrderInfo()

        /**
         * 申请退款
         */
        fun processRequestRemitAction()

        fun processOpenUMDetailAction()

    }
}
