/*
 * Turns an order bean into the text and color for a refund-amount row in a list. The wording
 * depends on the order's appeal status and on whether the order's uid matches the logged-in user's
 * uid. The interface carries the list contract: an item pushes itself into a holder through
 * setToViewHolder. Impl reads orderBean and the current user on every getter call instead of
 * caching, so the output follows the bean's current fields. Impl keeps a reactive holder reference
 * only between bindReactiveVh and unbindReactiveVh.
 */
package com.ralrarix.motorfans.modules.usedmotor.refund.vh

import androidx.core.content.ContextCompat

import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorOrderBean
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.mtvideo.R

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RefundMoneyVO2 : DataSet.Data,
    ReactiveData<RefundMoneyVO2> {
    fun getTitle(): String
    val showDesc: Boolean
    fun getDesc(): String?
    fun getMoneyStr(): String
    fun getBigStateColor(): Int

    /**
     * A null holder is skipped by the safe call; otherwise the holder receives this item as its
     * data.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(private val orderBean: UsedMotorOrderBean) :
        RefundMoneyVO2 {
        private var reactiveViewHolder: IReactiveViewHolder<RefundMoneyVO2>? = null

        override fun getTitle(): String {
            // Statuses 2 and 6 share one text, and any value outside 1 to 6 falls to the else
            // text.
            return when (orderBean.appealStatus) {
                1 -> {
                    var uid = orderBean.uid
                    val meUid = IUserInfoHolder.userInfo.uid
                    // A null order uid counts as another user's order. For example, uid null with
                    // status 1 gives the buyer-applied title, not the self-applied one.
                    if (uid == null || uid != meUid) {
                        "买家申请退款"
                    } else {
                        "已申请退款"
                    }
                }
                2, 6 -> {
                    "退款成功"
                }
                3 -> {
                    var uid = orderBean.uid
                    val meUid = IUserInfoHolder.userInfo.uid
                    if (uid == null || uid != meUid) {
                        "已拒绝退款"
                    } else {
                        "卖家拒绝退款"
                    }
                }
                4 -> {
                    "平台审核中"
                }
                5 -> {
                    "平台拒绝退款"
                }
                else -> "未知状态"
            }
        }

        /**
         * Derived from getDesc, so an empty or blank description hides the row. For example,
         * status 3 on another user's order returns an empty string, and showDesc is false.
         */
        override val showDesc: Boolean
            get() = !getDesc().isNullOrBlank()

        override fun getDesc(): String? {
            return when (orderBean.appealStatus) {
                1 -> {
                    var uid = orderBean.uid
                    val meUid = IUserInfoHolder.userInfo.uid
                    if (uid == null || uid != meUid) {
                        "卖家处理中，您可以联系买家协商"
                    } else {
                        "等待卖家处理中，可联系卖家及时处理"
                    }
                }
                2, 6 -> {
                    "资金将在1-3个工作日退回至买家原支付账户"
                }
                3 -> {
                    var uid = orderBean.uid
                    val meUid = IUserInfoHolder.userInfo.uid
                    if (uid == null || uid != meUid) {
                        ""
                    } else {
                        "如有疑问可联系卖家处理，或再次提交退款申请"
                    }
                }
                4 -> {
                    "平台将根据买卖双方反馈的情况，处理订单退款"
                }
                5 -> {
                    var uid = orderBean.uid
                    val meUid = IUserInfoHolder.userInfo.uid
                    // Written as a positive match, unlike the other branches, but the split is the
                    // same: only an order whose non-null uid equals the current uid gets text, and
                    // everyone else gets an empty string.
                    if (uid != null && uid == meUid) {
                        "如有疑问可联系客服处理"
                    } else {
                        ""
                    }
                }
                else -> ""
            }
        }

        override fun getMoneyStr(): String {
            return "￥" + orderBean.orderPrice
        }

        override fun getBigStateColor(): Int {
            // Only the two listed state strings choose the cff3c08 color; every other value uses
            // colorTextFirst. The color is resolved through the application instance on each call.
            return when (orderBean.concatRefundState) {
                "103_1", "103_4" -> ContextCompat.getColor(MainApplication.getInstance(), R.color.cff3c08)
                else -> ContextCompat.getColor(MainApplication.getInstance(), R.color.colorTextFirst)
            }
        }


        /**
         * Cleared again by unbindReactiveVh, so the item holds a holder reference only between
         * those two calls.
         */
        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<RefundMoneyVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }


        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

    }
}
