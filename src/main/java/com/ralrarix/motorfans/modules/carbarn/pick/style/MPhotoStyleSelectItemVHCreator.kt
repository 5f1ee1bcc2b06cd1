/*
 * Builds the view holder for one style row and binds a MPhotoStyleSelectItemVO2 to it.
 * createViewHolder inflates the row layout through data binding. It returns a holder whose root
 * click hands its current item to the itemInteract callback given to the creator. On each setData,
 * the holder sets the binding variables and flushes them. It then sets the background, name, price
 * text and colours by hand from the item's selection flag, all-styles flag, price kind and sale
 * status, using formatPriceText for parts prices.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.style

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMPhotoStyleSelectItemBinding
import com.ralrarix.motorfans.util.Transformation
import com.zennerel.emotofine.refit.parts.PartsDataUtil
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper
import java.util.Locale

class MPhotoStyleSelectItemVHCreator(val itemInteract: MPhotoStyleSelectItemItemInteract?) :
    ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MPhotoStyleSelectItemVO2, AppVhMPhotoStyleSelectItemBinding> {
        return DataBindingUtil.inflate<AppVhMPhotoStyleSelectItemBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_m_photo_style_select_item,
            parent,
            false
        ).run {
            // Captured so the holder's click handler and price formatting reach the creator and
            // not the binding, which is the receiver inside run.
            val creator = this@MPhotoStyleSelectItemVHCreator
            
            object : DataBindingViewHolder<MPhotoStyleSelectItemVO2, AppVhMPhotoStyleSelectItemBinding>(this) {

                /**
                 * Last item bound; it is null until the first setData, and clicks before then are
                 * ignored.
                 */
                var mData: MPhotoStyleSelectItemVO2? = null

                init {
                    // The listener is set once per holder and reads mData at click time, so it
                    // always acts on the item bound last.
                    rootFl.setOnClickListener { onRootClick(creator,it) }
                }

                private fun onRootClick(creator: MPhotoStyleSelectItemVHCreator, view: View) {
                    mData?.let { creator.itemInteract?.onItemClick(it) }
                }

                override fun setData(data: MPhotoStyleSelectItemVO2?) {
                    super.setData(data)
                    this.mData = data

                    setVh(this)
                    setVo(data)
                    // Flushes the binding now, so pending layout expressions run before the manual
                    // settings below and cannot override them later.
                    executePendingBindings()


                    this.mData?.let {
                        if (it.select) {
                            rootFl.setBackgroundResource(R.drawable.bg_ecfff8_stroke_1px_4cf0b6_radius_4dp)
                        } else {
                            rootFl.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f8f9fb_radius_4)
                        }
                        // The all-styles row shows a fixed label and hides the whole price row.
                        if (it.isAllStyleItem) {
                            tvName.text = "全部款型"
                            vPriceLL.visibility = View.GONE
                        } else {
                            tvName.text = it.itemInfo?.getGoodsCarName()
                            vPriceLL.visibility = View.VISIBLE

                            // A discount shows only when positive. Parts prices parse
                            // getDiscount() as a decimal, with unparseable text counted as 0.0;
                            // other rows use intDiscount(), with null counted as 0. Example: a
                            // discount of "12.5" is shown, while "0" or "abc" falls back to
                            // getGoodPrice and hides tvCarWenan.
                            val show = if (it.isPartsPrice) {
                                (it.itemInfo?.getDiscount()?.toDoubleOrNull() ?: 0.0) > 0.0
                            } else {
                                (it.itemInfo?.intDiscount() ?: 0) > 0
                            }

                            if (show) {
                                tvPrice.text =
                                    if (it.isPartsPrice)
                                        creator.formatPriceText(it.itemInfo?.getDiscount())
                                    else {
                                        Transformation.getPriceStrWithSymbol(it.itemInfo?.intDiscount() ?: 0)
                                    }
                                tvCarWenan.visibility = View.VISIBLE
                            } else {
                                tvPrice.text =
                                    if (it.isPartsPrice)
                                        creator.formatPriceText(it.itemInfo?.getGoodPrice())
                                    else
                                        Transformation.getPriceStrWithSymbol(it.itemInfo?.getGoodPrice())

                                tvCarWenan.visibility = View.GONE
                            }

                            // Only saleStatus 0 takes the first colour; any other value, including
                            // a null itemInfo, takes the second.
                            if (it.itemInfo?.saleStatus == 0) { // 已下架商品样式处理
                                tvPrice.setTextColor(context.getColor(com.zennerel.emotofine.R.color.c999999))
                                tvCarWenan.setTextColor(context.getColor(com.zennerel.emotofine.R.color.c999999))
                            } else {
                                tvPrice.setTextColor(context.getColor(com.ralrarix.mtvideo.R.color.cff3c08))
                                tvCarWenan.setTextColor(context.getColor(com.ralrarix.mtvideo.R.color.cff3c08))
                            }
                        }
                    }
                }
            }.apply {
                // Runs once when the holder is created; setData repeats setVh before each bind.
                setVh(this)
                setItemInteract(itemInteract)
            }
        }
    }

    /**
     * Non-positive or unparseable prices return Transformation.getPriceStrWithSymbol on the raw
     * text. Otherwise the text is "¥ " followed by PartsDataUtil.formatPrice(price).
     */
    fun formatPriceText(price: String?): CharSequence {
        val value = price?.toDoubleOrNull() ?: 0.0
        if(value<=0.0)
            return Transformation.getPriceStrWithSymbol(price)

        val priceStr = String.format(Locale.CHINA, "¥ %s", PartsDataUtil.formatPrice(price))
        return SpannableStringBuilder(priceStr).apply {
            // The span covers index 0 to 1, which is only the leading ¥, and draws it at 80% of
            // the surrounding text size, whatever formatPrice returns after it.
            val start = 0
            val end = 1
            this.setSpan(
                RelativeSizeSpan(0.8f),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
