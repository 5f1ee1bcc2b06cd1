/*
 * Builds the list row for one oil price item: it inflates the data-binding layout, wraps it in a
 * holder that remembers the bound item, and formats the item's price into styled text. A click on
 * the row's container sends the holder's adapter position and the item's oil number to
 * itemInteract. When itemInteract is null, clicks do nothing. The binding also gets the holder and
 * itemInteract for use by the layout.
 */
package com.ralrarix.motorfans.map.vovh

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zenderen.android.log.L
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhGasolineOilPriceItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class GasolineOilPriceItemVHCreator(val itemInteract: ItemInteract?) :
    ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<GasolineOilPriceItemVO2, AppVhGasolineOilPriceItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhGasolineOilPriceItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_gasoline_oil_price_item,
            parent,
            false
        )

        val vh = object :
            DataBindingViewHolder<GasolineOilPriceItemVO2, AppVhGasolineOilPriceItemBinding>(
                binding
            ) {
            // Kept so that the click listener, which is set once in init, reads the item bound
            // most recently rather than the item present when the holder was created.
            var mData: GasolineOilPriceItemVO2? = null

            init {
                binding.container.setOnClickListener(View.OnClickListener {
                    // The position is read at click time. If no data has been bound yet, an empty
                    // oil number is passed.
                    itemInteract?.navigate2Detail(adapterPosition, mData?.oilNoStr ?: "")
                })
            }

            override fun setData(data: GasolineOilPriceItemVO2?) {
                super.setData(data)
                mData = data

                binding.vo = data

                // The early return inside run leaves setData entirely, so no spans are built for a
                // null price.
                try {
                    // Example: a price of 7.85 shows "￥7.85/升", and 7 shows "￥7.0/升". A null
                    // price clears tvPrice. If the conversion throws, the catch only logs it, and
                    // tvPrice keeps whatever the binding set.
                    val price = mData?.priceYfq?.toDouble() ?: run { binding.tvPrice.text = null; return }
                    val priceText = SpannableStringBuilder("￥${price}/升")
                    // Shrinks only the first character, the currency sign, to 80% of the text
                    // size.
                    priceText.setSpan(RelativeSizeSpan(0.8f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Shrinks the last character in the same way, which assumes the text ends in a
                    // one-character unit.
                    priceText.setSpan(
                        RelativeSizeSpan(0.8f),
                        priceText.length - 1,
                        priceText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.tvPrice.text = priceText
                } catch (e: Exception) {
                    L.e(e)
                }
            }
        }

        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
