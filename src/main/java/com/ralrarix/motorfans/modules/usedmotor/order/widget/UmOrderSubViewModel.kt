/*
 * Answers questions about one used-motorcycle order for the order detail screen: which role the
 * logged-in user plays in it, how far its status has moved, what its appeal status is, and whether
 * it has been paid. Every check reads the bean supplied by getOrderBean. Status checks compare
 * OrderStatusEnum values by declaration order, so the "reached" and "beyond" checks depend on how
 * that enum is ordered. Subclasses supply the bean and bind their own view binding, and Impl is a
 * minimal subclass that does no binding work.
 */
package com.ralrarix.motorfans.modules.usedmotor.order.widget

import androidx.databinding.ViewDataBinding
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorOrderBean
import com.ralrarix.motorfans.databinding.AppActivityUsedMotorOrderDetailBinding
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.usedmotor.OrderStatusEnum
import com.ralrarix.motorfans.modules.usedmotor.PleadStatusEnum

abstract class UmOrderSubViewModel<T : ViewDataBinding> : IUmOrderSubViewModel {

    /**
     * 绑定 vb
     */
    abstract fun initBinding(viewBinding: T)


    /**
     * 1：买家，2：车主，0：其他
     */
    override fun orderRole(): Int {
        // The buyer id is tested first, so a user who is both the order's uid and its seller gets
        // 1.
        val uid = IUserInfoHolder.userInfo.uid

        return if (uid == orderBean.uid) {
            1
        } else if (uid == orderBean.sellerUserId) {
            2
        } else {
            0
        }
    }


    override fun requireStatus(status: OrderStatusEnum): Boolean {
        // Enum compareTo uses declaration order, so this is true for the given status and for
        // every status declared after it.
        return orderBean.statusEnum().compareTo(status) >= 0
    }


    override fun lessThanStatus(status: OrderStatusEnum): Boolean {
        return orderBean.statusEnum().compareTo(status) < 0
    }

    override fun largeThanStatus(status: OrderStatusEnum): Boolean {
        return orderBean.statusEnum().compareTo(status) > 0
    }


    override fun largeThanWaitOrdered(): Boolean {
        return largeThanStatus(OrderStatusEnum.WAIT_ORDERED)
    }

    override fun largeThanPayment(): Boolean {
        return largeThanStatus(OrderStatusEnum.WAIT_PAYMENT)
    }

    override fun largeThanWaitReceived(): Boolean {
        // ON_PLEAD is excluded even if it sorts after WAIT_RECEIVE, so an order under appeal does
        // not count as past receipt.
        return largeThanStatus(OrderStatusEnum.WAIT_RECEIVE) && !isStatus(OrderStatusEnum.ON_PLEAD)
    }

    /**
     * 是否等于当前状态
     */
    override fun isStatus(status: OrderStatusEnum): Boolean {
        return orderBean.statusEnum() == status
    }

    /**
     * 是否已达到待下单状态
     */
    override fun requireWaitOrdered(): Boolean {
        return requireStatus(OrderStatusEnum.WAIT_ORDERED)
    }

    /**
     * 是否已达到待支付状态
     */
    override fun requireWaitPayment(): Boolean {
        return requireStatus(OrderStatusEnum.WAIT_PAYMENT)
    }

    /**
     * 是否已达到待收车状态
     */
    override fun requireWaitReceived(): Boolean {
        return requireStatus(OrderStatusEnum.WAIT_RECEIVE)
    }

    /**
     * 当前申诉状态是否为 status
     */
    override fun isPleadStatus(status: PleadStatusEnum): Boolean {
        // Compares the raw appealStatus value with the enum's code, not with the enum itself.
        return orderBean.appealStatus == status.code
    }

    /**
     * 是否取消
     */
    override fun isCanceled(): Boolean {
        return isStatus(OrderStatusEnum.CANCEL)
    }


    override fun hasPayed(): Boolean{
        // A null payTime counts as 0, so a missing payTime gives false and any positive timestamp
        // gives true.
        return  (orderBean.payTime ?: 0L) > 0L
    }

    /**
     * 是否为买家
     */
    override fun isCustomer(): Boolean {
        return orderRole() == 1
    }

    /**
     * 是否为车主
     */
    override fun isOwner(): Boolean {
        return orderRole() == 2
    }

    /**
     * Wraps a fixed bean and leaves initBinding empty, so it serves only the role, status and
     * payment checks.
     */
    class Impl(private val bean: UsedMotorOrderBean) : UmOrderSubViewModel<AppActivityUsedMotorOrderDetailBinding>() {
        override fun getOrderBean(): UsedMotorOrderBean = bean

        override fun initBinding(viewBinding: AppActivityUsedMotorOrderDetailBinding) {
        }

    }

}
