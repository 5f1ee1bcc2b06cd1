/*
 * Adapts a SaleCarEntity into the text and image fields of a recommended-good list item.
 * setToViewHolder hands the item to its holder, and BargainImpl computes its fields once at
 * construction.
 */
package com.ralrarix.motorfans.modules.newcar.widget

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import com.zenderen.android.ui.span.ImageSpanPlus
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.bean.SaleCarEntity
import com.ralrarix.motorfans.modules.carbarn.sale.SaleRequestType
import com.ralrarix.motorfans.util.Transformation
import com.ralrarix.motorfans.util.drawable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface NcRecommendGoodVO2 : DataSet.Data {
    val img: String
    val name: String
    val priceInfo: CharSequence?
    val bargainInfo: CharSequence?
    val subsidyInfo: CharSequence?
    @SaleRequestType
    val type: String

    val saleCarEntity: SaleCarEntity

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }


    /**
     * Needs saleCarEntity to be a MotorStyleModelEntity. Otherwise the casts used for priceInfo
     * throw ClassCastException while the object is built.
     */
    class BargainImpl(override val saleCarEntity: SaleCarEntity) : NcRecommendGoodVO2 {
        override val type: String = "1"
        override val img: String = saleCarEntity.appImage?.imgUrl600 ?: ""
        override val name: String = "${saleCarEntity.brandName} ${saleCarEntity.goodsCarName}"
        override val priceInfo: CharSequence = if (isPriceMissing()) {
            // todo 字串常量
            "暂无报价"
        } else {
            val ssb = SpannableStringBuilder().append("\u00A5")
                    .append(Transformation.decimalPointPricenew((saleCarEntity as MotorStyleModelEntity).price))
            // Example: "¥" plus the formatted price. The symbol at index 0 is shrunk to 80%, and
            // everything from index 1 to the end is bold.
            ssb.setSpan(RelativeSizeSpan(0.8f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(StyleSpan(Typeface.BOLD), 1, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb
        }
        override val bargainInfo: CharSequence? = SpannableString("*直降${Transformation.decimalPointPriceWithOutUnit(saleCarEntity.subsidy)}元")
                .apply { setSpan(ImageSpanPlus(drawable(R.drawable.nc_img_bargain), 1), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }

        override var subsidyInfo: CharSequence? = null

        /**
         * Truncates the parsed price to an int. "12.8" gives 12 and counts as priced, while "0.5",
         * "abc" or a null price gives 0 and counts as missing.
         */
        private fun isPriceMissing(): Boolean {
            return ((saleCarEntity as MotorStyleModelEntity).price?.toDoubleOrNull()
                    ?.toInt()?:0) <=0
        }

    }
}
