/*
 * Defines the MVP contract for the order confirmation screen. The View refreshes the pay options
 * and remarks, reports the moto and installment state, closes itself, and starts payment by order
 * number. The Presenter loads order details, optionally as a refresh, and handles remarks, address
 * selection and marking payment usable.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import android.util.Pair
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView

interface SellMallConfirmOrderContract {

    interface View: ICommonView{
        fun getRemarksContainerId(): Int?
        fun getFqData(): Pair<String, String>?

        /**
         * 刷新支付方式
         */
        fun refreshPayView(data : SelfMallConfirmOrderData)

        /**
         * 更新备注信息
         */
        fun updateRemarksText(remarksText : String)

        fun finishActivity()

        fun startPay(orderNo: String)


        fun isMoto(isMoto: Boolean, supportFq: Boolean)
    }

    interface Presenter: IBasePresenter<View> {
        /**
         * 获取订单详情列表
         */
        fun getOrderDetails(isRefresh: Boolean = false)
        /**
         * 设置备注信息
         */
        fun remarksClick()
        /**
         * 进入选择收获地址
         */
        fun getOrderAddress()

        fun markPayCanUse()
    }
}
