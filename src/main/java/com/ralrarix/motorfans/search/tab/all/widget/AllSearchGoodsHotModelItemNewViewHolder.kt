/*
 * Fills one hot-model item in the all-search results and styles its status tag from the model's
 * sale status. setData binds the item and runs the bindings first. It then computes a price range
 * from the activity and normal prices and shows it through tvPriceNow. Last it sets the tag's
 * text, visibility, color and background by status: 2, 1, or anything else.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAllSearchGoodsHotModelItemNewBinding
import com.ralrarix.motorfans.util.PriceUtil
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class AllSearchGoodsHotModelItemNewViewHolder(private val binding: AppVhAllSearchGoodsHotModelItemNewBinding) : DataBindingViewHolder<AllSearchGoodsHotModelItemNewVO2, AppVhAllSearchGoodsHotModelItemNewBinding>(binding),
        IReactiveViewHolder<AllSearchGoodsHotModelItemNewVO2> {
    var mData: AllSearchGoodsHotModelItemNewVO2? = null
    override fun onPropertyChanged(sender: Observable?, data: AllSearchGoodsHotModelItemNewVO2, propertyId: Int) {
    }

    override fun setData(data: AllSearchGoodsHotModelItemNewVO2?) {
        super.setData(data)

        mData = data
        binding.setVh(this)
        binding.vo = data
        binding.executePendingBindings()
        mData?.run {
            val priceRange = PriceUtil.calculatePriceRange(
                    this.motorModelEntity.intMinActPrice(), this.motorModelEntity.intMaxActPrice(),
                    this.motorModelEntity.intMinPrice(), this.motorModelEntity.intMaxPrice())

            binding.tvPriceNow.displayAsSearchStyle(false,
                    priceRange.minPrice, priceRange.maxPrice,this.motorModelEntity.saleStatus==0)
            binding.tvStatue.setText(motorModelEntity.getSaleStatusStr()) //在售状态
            // Visibility is reset on every bind, so a tag hidden for an earlier status-1 item
            // comes back when the holder is reused.
            binding.tvStatue.visibility = View.VISIBLE
            when (motorModelEntity.saleStatus) {
                2 -> {
                    // A null shop count counts as 0. With no dealers, this branch sets neither
                    // color nor background, so the tag keeps what the view already had.
                    if ((motorModelEntity?.cityShopsNum ?: 0) > 0) {//有经销店
                        binding.tvStatue.setTextColor(ContextCompat.getColor(context, R.color.colorAppBrand))
                        binding.tvStatue.setBackground(context.resources.getDrawable(R.drawable.bg_stroke_3484de_1px_reactangle_6px))
                    }
                }
                1 -> {
                    // Status 1 replaces the status text with an activity-price or guide-price
                    // label. The tag is hidden only when the price is not an activity price and
                    // priceStr is empty.
                    if (priceRange.isActivityPrice) {
                        binding.tvStatue.setText("活动价")
                    } else {
                        binding.tvStatue.setText("指导价")
                    }
                    if(!priceRange.isActivityPrice && priceRange.priceStr.length<=0){
                        binding.tvStatue.visibility = View.GONE
                    }else{
                        binding.tvStatue.visibility = View.VISIBLE
                    }
                    binding.tvStatue.setTextColor(ContextCompat.getColor(context,R.color.cff5924))
                    binding.tvStatue.setBackground(context.resources.getDrawable(com.ralrarix.motorfans.R.drawable.bg_fef3ef_corner_2))
                }
                else -> {
                    // Every status other than 1 and 2 keeps the getSaleStatusStr text and gets the
                    // c999999 color on the f8f9fb background.
                    binding.tvStatue.setTextColor(context.resources.getColor(R.color.c999999))
                    binding.tvStatue.setBackground(context.resources.getDrawable(com.ralrarix.motorfans.R.drawable.bg_f8f9fb_corner_2))
                }
            }
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out AllSearchGoodsHotModelItemNewVO2>? {
        return mData
    }
}
