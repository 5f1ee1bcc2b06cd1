/*
 * Renders a ranked car entry: the top-ranking badge, a rank-change arrow and colour, and a price
 * line. The price range comes from PriceUtil.calculatePriceRange over the bean's minimum and
 * maximum act and list prices, each converted to Int. When both ends of the range are zero, a
 * plain 12sp no-price hint is shown. Otherwise the bold 14sp strPrice text is shown, coloured by
 * sale status.
 */
package com.ralrarix.motorfans.cars.vovh

import android.graphics.Color
import android.graphics.Typeface
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.SpanUtils
import com.ralrarix.motorfans.databinding.AppVhCarPortRankViewedItemBinding
import com.ralrarix.motorfans.modules.carbarn.CarportHelper
import com.ralrarix.motorfans.util.PriceUtil
import androidx.core.content.ContextCompat

class CarPortRankViewedItemViewHolder(private val binding : AppVhCarPortRankViewedItemBinding):
        DataBindingViewHolder<CarPortRankViewedItemVO2,AppVhCarPortRankViewedItemBinding>(binding){
    var mData : CarPortRankViewedItemVO2? = null
    override fun setData(data: CarPortRankViewedItemVO2?) {
        super.setData(data)
        this.mData = data
        binding.vo = data

        mData?.apply {
            binding.vTopThreeIV.setImageResource(topRankingIV)
            // A positive rankChange picks the up arrow and a colour resource; zero or a negative
            // value picks the down arrow and a fixed parsed colour. For example, 3 gives the up
            // arrow, while 0 and -2 both give the down arrow.
            binding.vRankChangeIV.setImageResource(
                    if (rankChange>0)R.drawable.ranking_bottom_up else R.drawable.ranking_bottom_down)
            binding.vRankChangeTV.setTextColor(if (rankChange > 0) context.resources.getColor(com.ralrarix.mtvideo.R.color.cff3c08) else
                Color.parseColor("#009411"))
            val priceRange = PriceUtil.calculatePriceRange(bean.intMinActPrice().toInt(),
                    bean.intMaxActPrice().toInt(),
                    bean.intMinPrice().toInt(),
                    bean.intMaxPrice().toInt())
            if (priceRange.minPrice == 0 && priceRange.maxPrice == 0) {
                val noPriceHintStr = "暂无报价"
                binding.motorInfoBarPrice.text = SpanUtils.getStrWithKeyAndColor2(MainApplication.getInstance().baseContext,
                        noPriceHintStr, noPriceHintStr, com.zennerel.emotofine.R.color.c666D7F_cbbbbbb)
                binding.motorInfoBarPrice.apply {
                    // Typeface and size are set in both branches because the holder is recycled
                    // and would otherwise keep the previous item's style.
                    typeface = Typeface.DEFAULT
                    textSize = 12f
                }

            } else {
                binding.motorInfoBarPrice.apply {
                    typeface = Typeface.DEFAULT_BOLD
                    textSize = 14f
                    setTextColor(ContextCompat.getColor(this@CarPortRankViewedItemViewHolder.context,
                            CarportHelper.colorCarPrice(bean.saleStatus.toInt())))
                    text = mData!!.strPrice()
                }

            }

        }

    }
}
