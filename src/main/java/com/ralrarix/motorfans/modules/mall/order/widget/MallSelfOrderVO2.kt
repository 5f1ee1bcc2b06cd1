/*
 * Defines the view model for one order row and its default implementation, which wraps an order
 * DTO and derives the price line, button flags and both countdown values once in its initializer.
 * The order status string drives behaviour: "1" and "6" show a pay countdown, "3" and "4" the
 * express entry. Callers of reduceCountDown lower the current countdown, which notifies the bound
 * reactive view holder with property id 0 so it rereads timeStr. bindReactiveVh and
 * unbindReactiveVh attach and detach that holder and run the optional bindVH and unbindVH hooks.
 */
package com.ralrarix.motorfans.modules.mall.order.widget

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.api.mall.bean.MallSelfOrderItemDTO
import com.ralrarix.motorfans.common.utils.decimalPointAccuracyAddZero
import com.ralrarix.motorfans.common.utils.floatValueScaleAfterPoint
import com.ralrarix.motorfans.modules.live.bean.LiveCustomEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * As a () -> MallSelfOrderItemDTO, any implementation hands back its underlying DTO when invoked.
 */
interface MallSelfOrderVO2 : DataSet.Data, ReactiveData<MallSelfOrderVO2>, () -> MallSelfOrderItemDTO {

    @LiveCustomEntity.LiveMallSpuType
    val spuType: String
    val orderNum: String
    val orderNumStr: String
    val stateDesc: String
    val totalPrice: String
    val skuInfo: List<SkuInfoEntity>?
    val goodsInfo: CharSequence
    val showInfo: Boolean
    val bindVH: ((MallSelfOrderVO2) -> Unit)?
    val unbindVH: ((MallSelfOrderVO2) -> Unit)?
    val timeStr: CharSequence
    val fQMaxAmount: Int

    var detachTimestamp: Long
    var countDownSecond: Int
    var lastPayInternalCountDownSecond: Int
    fun reduceCountDown(seconds: Int): Int

    var showTimer: Boolean
    val showCancel: Boolean
    val showPay: Boolean
    val showExpress: Boolean
    val showGot: Boolean
    val showGoEvaluateBtn: Boolean

    fun needFQ(): Boolean

    open class Impl(private val item: MallSelfOrderItemDTO,
                    override val bindVH: ((MallSelfOrderVO2) -> Unit)? = null,
                    override val unbindVH: ((MallSelfOrderVO2) -> Unit)? = null) : MallSelfOrderVO2 {

        override val spuType: String = item.type
        override val orderNum: String = item.orderNum ?: ""
        override val orderNumStr: String = "订单号："+ (item.orderNum ?: "")
        override val stateDesc: String = item.stateStr

        override val skuInfo: List<SkuInfoEntity>? = item.skuInfo

        /**
         * Returns the DTO's payResult captured in init; the price shown inside goodsInfo is chosen
         * separately.
         */
        override val totalPrice: String
            get() = payResult
        final override val goodsInfo: CharSequence

        final override val showInfo: Boolean

        private val payResult: String

        private var reactiveViewHolder: IReactiveViewHolder<MallSelfOrderVO2>? = null

        /**
         * Remembers the holder so reduceCountDown can notify it, then runs the bindVH hook with
         * this object.
         */
        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<MallSelfOrderVO2>?) {
            reactiveViewHolder = viewHolder
            bindVH?.invoke(this)
        }

        /**
         * Built anew on each read, so it reflects the latest reduceCountDown: status "1" formats
         * countDownSecond, status "6" formats lastPayInternalCountDownSecond, both with the time
         * coloured after the same label; other statuses yield an empty string.
         */
        override val timeStr: CharSequence
            get() {
                return if (item.orderStatus == "1") {
                    val countdown = SpannableString(TimeUtil.countTimer(countDownSecond.toLong()))
                    countdown.setSpan(ForegroundColorSpan(Color.parseColor("#FF3C08")),
                            0, countdown.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    SpannableStringBuilder("剩余支付时间：").apply {
                        append(countdown)
                    }
                } else if (item.orderStatus == "6") {
                    val countdown = SpannableString(TimeUtil.countTimer(lastPayInternalCountDownSecond.toLong()))
                    countdown.setSpan(ForegroundColorSpan(Color.parseColor("#FF3C08")),
                            0, countdown.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    SpannableStringBuilder("剩余支付时间：").apply {
                        append(countdown)
                    }
                } else {
                    ""
                }
            }

        override var detachTimestamp: Long = 0


        final override var countDownSecond: Int

        final override var lastPayInternalCountDownSecond: Int

        /**
         * Lowers the counter timeStr shows for this status: "6" uses
         * lastPayInternalCountDownSecond, any other status countDownSecond. The result is clamped
         * at zero, e.g. 3 left minus 5 gives 0, not -2; then the holder is told with id 0 and the
         * remaining seconds are returned.
         */
        override fun reduceCountDown(seconds: Int): Int {
            return if (item.orderStatus == "6") {
                lastPayInternalCountDownSecond -= seconds
                lastPayInternalCountDownSecond = lastPayInternalCountDownSecond.coerceAtLeast(0)
                reactiveViewHolder?.onPropertyChanged(null, this, 0)
                lastPayInternalCountDownSecond
            } else{
                countDownSecond -= seconds
                countDownSecond = countDownSecond.coerceAtLeast(0)
                reactiveViewHolder?.onPropertyChanged(null, this, 0)
                countDownSecond
            }
        }

        override var showTimer = false

        final override val showCancel: Boolean
        final override val showPay: Boolean
        final override val showExpress: Boolean
        final override val showGot: Boolean

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
            unbindVH?.invoke(this)
        }


        override fun invoke(): MallSelfOrderItemDTO {
            return item
        }

        init {
            val ssb = SpannableStringBuilder()

            val priceTitle: String

            // Only saleMode "2" splits by status: "1" uses preSalePrice, "6" lastPayPrice, others
            // totalPrice; other modes always use totalPrice. Missing or non-numeric values become
            // 0.0, e.g. status "6" with lastPayPrice "12.5" gives title "尾款" and 12.5.
            val price = when (item.saleMode) {
                "2" -> {
                    when (item.orderStatus) {
                        "1" -> {
                            priceTitle = "预付款"
                            item.preSalePrice?.toDoubleOrNull() ?: 0.0
                        }
                        "6" -> {
                            priceTitle = "尾款"
                            item.lastPayPrice?.toDoubleOrNull() ?: 0.0
                        }
                        else -> {
                            priceTitle = "总计"
                            item.totalPrice?.toDoubleOrNull() ?: 0.0
                        }
                    }
                }
                else -> {
                    priceTitle = "总计"
                    item.totalPrice?.toDoubleOrNull() ?: 0.0
                }
            }

            // The count and title prefix is shrunk to 0.6 size and greyed before the price is
            // appended.
            SpannableString("共${item.goodsCount}件商品，$priceTitle：").apply {
                setSpan(RelativeSizeSpan(0.6f), 0, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(Color.parseColor("#666D7F")),
                        0, this.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                ssb.append(this)
            }

            price.decimalPointAccuracyAddZero(2).floatValueScaleAfterPoint(
                    "¥ ",
                    0.6f)
                    .let {
                        ssb.append(it)
                    }

            goodsInfo = ssb
            showInfo = !item.isVirtualOrder
            payResult = item.payResult
            // Missing or non-numeric counts start at 0, so timeStr shows a zero countdown rather
            // than failing.
            countDownSecond = item.leftPaySeconds?.toIntOrNull() ?: 0
            lastPayInternalCountDownSecond = item.lastPayInternal?.toIntOrNull() ?: 0
            showTimer = item.orderStatus == "1" ||
                    "6" == item.orderStatus

            showCancel = item.orderStatus == "1"
            showPay = item.orderStatus == "1" || item.orderStatus == "6"
            // Virtual orders never show the express entry, and showInfo is false for them too.
            showExpress = (item.orderStatus == "3"
                    || item.orderStatus == "4")
                    && !item.isVirtualOrder
            showGot = item.orderStatus == "3"
        }

        override val fQMaxAmount: Int
            get() {
                // 0 when there is no installment info; needFQ tests that same field for null.
                return item.installmentInfo?.fqNumInt() ?: 0
            }

        override fun needFQ(): Boolean {
            return item.installmentInfo != null
        }

        override val showGoEvaluateBtn: Boolean
            get() = item.toBeEvaluated()

    }

    /**
     * Same as Impl except the evaluate button is always shown, whatever toBeEvaluated returns.
     */
    class Impl2(private val item: MallSelfOrderItemDTO) : Impl(item) {
        override val showGoEvaluateBtn: Boolean
            get() = true
    }

    /**
     * Any holder receives this object itself; a null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
