/*
 * Binds one oil price row: a click reports the row's position and oil number to the creator's
 * itemInteract, and setData renders the price with a smaller currency sign and unit.
 */
package com.ralrarix.motorfans.map.vovh

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan

import com.zenderen.android.log.L
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhGasolineOilPriceItemBinding

class GasolineOilPriceItemViewHolder(
    private val binding: AppVhGasolineOilPriceItemBinding,

    creator: GasolineOilPriceItemVHCreator
) : DataBindingViewHolder<GasolineOilPriceItemVO2, AppVhGasolineOilPriceItemBinding>(binding) {
    init {
        binding.container.setOnClickListener {
            // The safe call ignores clicks when there is no itemInteract; with no bound item an
            // empty oil number is sent.
            creator.itemInteract?.navigate2Detail(
                this@GasolineOilPriceItemViewHolder.adapterPosition,
                this@GasolineOilPriceItemViewHolder.mData?.oilNoStr ?: ""
            )
        }
    }

    override fun setData(data: GasolineOilPriceItemVO2?) {
        super.setData(data)
        this.mData = data;
        binding.vo = data;

        try {
            // 设置价格字体大小
            val price = mData?.priceYfq?.toDouble() ?: run { binding.tvPrice.text = null; return }
            // For a price of 7.50 the text is ￥7.5/升; the spans below shrink its first and last
            // characters to 80%.
            var str = "￥${price}/升";
            var span = SpannableStringBuilder(str);
            span.setSpan(RelativeSizeSpan(0.8f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(
                RelativeSizeSpan(0.8f), span.length - 1,
                span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            binding.tvPrice.text = span;
        } catch (e: Exception) {
            // A failed conversion or span setup is logged, and the view keeps its previous price
            // text.
            L.e(e);
        }
    }

    var mData: GasolineOilPriceItemVO2? = null
}
