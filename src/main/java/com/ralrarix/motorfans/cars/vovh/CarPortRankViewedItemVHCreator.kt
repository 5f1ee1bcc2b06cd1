/*
 * Builds the view holder for one ranked car item. It inflates a data-bound layout, and on each
 * bind it sets the top-ranking image and an up or down rank change icon and color. It also styles
 * a price line whose look depends on whether a price string exists and on the sale status. All of
 * these view updates happen only for non-null data.
 */
package com.ralrarix.motorfans.cars.vovh

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.SpanUtils
import com.ralrarix.motorfans.databinding.AppVhCarPortRankViewedItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class CarPortRankViewedItemVHCreator(private val itemInteract: CarPortRankViewedItemItemInteract?)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup) =
            DataBindingUtil.inflate<AppVhCarPortRankViewedItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.app_vh_car_port_rank_viewed_item,
                    parent,
                    false).let { binding ->
                object : DataBindingViewHolder<CarPortRankViewedItemVO2, AppVhCarPortRankViewedItemBinding>(binding) {

                    var mData: CarPortRankViewedItemVO2? = null

                    override fun setData(data: CarPortRankViewedItemVO2?) {
                        super.setData(data)
                        this.mData = data

                        binding.vo = data

                        // With null data only vo is cleared; the images and price text keep the
                        // values of the previous item in this recycled holder.
                        if (null != data) {
                            binding.vTopThreeIV.setImageResource(data.topRankingIV)
                            // Only a positive rankChange counts as up; 0 and negative values both
                            // get the down icon and the second color. Example: rankChange 3 shows
                            // ranking_bottom_up with cff3c08, while rankChange 0 shows the down
                            // icon and the parsed color.
                            binding.vRankChangeIV.setImageResource(if (data.rankChange > 0) R.drawable.ranking_bottom_up else R.drawable.ranking_bottom_down)
                            binding.vRankChangeTV.setTextColor(if (data.rankChange > 0) context.resources.getColor(com.ralrarix.mtvideo.R.color.cff3c08) else Color.parseColor("#009411"))
                            val strPrice = data.strPrice()
                            // An empty or null price string shows a fixed placeholder text in a
                            // regular 12sp face, built through SpanUtils with the application's
                            // base context.
                            if (TextUtils.isEmpty(strPrice)) {
                                binding.motorInfoBarPrice.text = SpanUtils.getStrWithKeyAndColor2(MainApplication.getInstance().baseContext, "暂无报价", "暂无报价", com.zennerel.emotofine.R.color.c666D7F_cbbbbbb)
                                binding.motorInfoBarPrice.typeface = Typeface.DEFAULT
                                binding.motorInfoBarPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                            } else {
                                // Bold and 14sp are set again on every bind that has a price,
                                // because the placeholder branch changes both on holders that get
                                // recycled.
                                binding.motorInfoBarPrice.typeface = Typeface.DEFAULT_BOLD
                                binding.motorInfoBarPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                                binding.motorInfoBarPrice.setText(strPrice)
                                // A null saleStatus counts as 1. Example: null, 1 or 2 give the
                                // first color, and 3 gives the second.
                                if ((data.bean.saleStatus ?: 1) == 1 || (data.bean.saleStatus ?: 1) == 2) {
                                    binding.motorInfoBarPrice.setTextColor(Color.parseColor("#FF5924"))
                                } else {
                                    binding.motorInfoBarPrice.setTextColor(Color.parseColor("#999999"))
                                }
                            }

                        }
                    }

                }.also {
                    // Set once at creation, so layout expressions can reach the holder and the
                    // shared handler before any item is bound.
                    binding.vh = it
                    binding.itemInteract = itemInteract
                }
            }
}
