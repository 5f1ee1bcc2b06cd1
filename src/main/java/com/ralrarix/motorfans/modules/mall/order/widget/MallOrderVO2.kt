/*
 * Converts one MallOrderEntity into display values for an order row. The conversion runs once in
 * the constructor, and every property is a read-only snapshot that later entity changes do not
 * update. Prices, quantity and the total are built as spannable text. The currency sign, the
 * quantity marker and any decimal part render at 75% of the surrounding size. Dates become
 * labelled strings through TimeUtil, and flags are derived for highlighting. Impl also records the
 * reactive view holder bound to it, which bindReactiveVh and unbindReactiveVh set and clear.
 */
package com.ralrarix.motorfans.modules.mall.order.widget

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import androidx.annotation.UiThread
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.api.mall.dto.MallOrderEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallOrderVO2 : DataSet.Data, ReactiveData<MallOrderVO2> {
    val id: String
    val lightInfoText: Boolean
    val lightRemitAmountText: Boolean
    val returnAmount: String
    val orderNum: String
    val status: Int
    val img: String
    val sourceType: String
    val name: CharSequence
    val tbItemUrl: String?

    val price: CharSequence
    val payTime: String?
    val confirmTime: String?
    val info: String
    val statusText: String
    val amount: CharSequence
    val payment: CharSequence

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(val entity: MallOrderEntity) : MallOrderVO2 {
        override val id: String
        override val lightInfoText: Boolean
        override val lightRemitAmountText: Boolean
        override val returnAmount: String
        override val orderNum: String
        override val status: Int
        override val img: String
        override val sourceType: String
        override val name: CharSequence
        override val tbItemUrl: String?

        override val price: CharSequence
        override val payTime: String?
        override val confirmTime: String?
        override val info: String
        override val statusText: String
        override val amount: CharSequence
        override val payment: CharSequence


        init {
            // A missing entity id becomes an empty string rather than null.
            id = entity.id?.toString() ?: ""

            // True only when all three hold: refundTag is 1, settlementStatus is 0, and the
            // settlement amount is zero or negative. For example, refundTag 1 with settlement 0
            // and amount 0f gives true, while an amount of 3.5f gives false.
            lightInfoText = entity.refundTag == 1 && entity.settlementStatus == 0 && entity.getSettlementAmountFloat() <= 0f

            // 不失效时需要标亮
            lightRemitAmountText = !entity.isInvalid

            // 官方补贴
            returnAmount = "官方补贴 ¥${entity.returnAmount}"

            orderNum = entity.orderNum
            // A null displaySettleStatus falls back to status 0.
            status = entity.displaySettleStatus ?: 0
            img = entity.firstImg
            sourceType = entity.sourceType ?: ""
            name = entity.getShowGoodName()
            tbItemUrl = entity.linkUrl

            // For goodsPrice "12.50" this yields "¥12.50", with "¥" and ".50" shrunk to 0.75 size
            // and "12" at full size.
            price = SpannableStringBuilder()
                    .append(SpannableString("¥").apply {
                        setSpan(RelativeSizeSpan(0.75f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    })
                    .append(makeSmallDecimal(entity.goodsPrice))

            // Stays null when the entity has no payment time; otherwise the value is converted
            // with toLong and formatted after a label. confirmTime below follows the same pattern.
            payTime = entity.paymentTime?.run {
                "付款时间 ${TimeUtil.formatTimeStyle3(this.toLong())}"
            }
            confirmTime = entity.receiveTime?.run {
                "确认收货时间 ${TimeUtil.formatTimeStyle3(this.toLong())}"
            }

            info = entity.strHintInfo()

            statusText = entity.strStatusInfo()

            amount = SpannableStringBuilder()
                    .append(SpannableString("x").apply {
                        setSpan(RelativeSizeSpan(0.75f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    })
                    .append("${entity.buyCount ?: 1}")

            // A fixed label prefix comes first, then the shrunk currency sign, then the payment
            // amount with its decimals shrunk.
            payment = SpannableStringBuilder()
                    .append("总价 ")
                    .append(SpannableString("¥").apply {
                        setSpan(RelativeSizeSpan(0.75f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    })
                    .append(makeSmallDecimal(entity.paymentAmount))
        }

        /**
         * Finds the first "." and shrinks everything from it to the end. For "99.9" the index is 2
         * and the span covers ".9", positions 2 to 4. A string without a dot is returned as is,
         * with no spans. The exclusive-exclusive flag keeps text inserted at the span's edges out
         * of the span.
         */
        fun makeSmallDecimal(s: String): CharSequence {
            if (s.contains(".")) {
                val index = s.indexOf(".")
                val spannableString = SpannableString(s).apply {
                    setSpan(RelativeSizeSpan(0.75f), index, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                return spannableString
            }
            return s
        }

        /**
         * Only stored and cleared here; null means no view holder is currently bound.
         */
        private var reactiveHolder: IReactiveViewHolder<MallOrderVO2>? = null

        @UiThread
        override fun bindReactiveVh(holder: IReactiveViewHolder<MallOrderVO2>?) {
            this.reactiveHolder = holder
        }

        @UiThread
        override fun unbindReactiveVh() {
            this.reactiveHolder = null
        }
    }
}
