/*
 * Binds a festival price row to its data-binding layout. setData stores the row and exposes both
 * the holder and the row to the layout. It then sizes and styles the row by its title flag before
 * flushing the bindings, and getReactiveDataIfExist hands back the stored row.
 */
package com.ralrarix.motorfans.modules.rentalmotor.vh

import android.graphics.Typeface
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppVhRentalFestivalPriceBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class RentalFestivalPriceViewHolder(private val binding: AppVhRentalFestivalPriceBinding) :
    DataBindingViewHolder<RentalFestivalPriceVO2, AppVhRentalFestivalPriceBinding>(binding),
    IReactiveViewHolder<RentalFestivalPriceVO2> {

    var mData: RentalFestivalPriceVO2? = null

    override fun setData(data: RentalFestivalPriceVO2?) {
        super.setData(data)
        mData = data
        binding.vh = this
        binding.vo = data
        mData?.let {
            val layoutParams = binding.vFestivalNormalLL.layoutParams
            // Both branches set the height and typeface because holders are recycled, so a bold
            // 54.5dp title style would otherwise stay on a later plain row.
            if (it.isTitle) {
                layoutParams.height = Utility.dip2px(54.5f)
                binding.vRentalTV1.typeface = Typeface.DEFAULT_BOLD
                binding.vRentalTV2.typeface = Typeface.DEFAULT_BOLD
            } else {
                layoutParams.height = Utility.dip2px(49f)
                binding.vRentalTV1.typeface = Typeface.DEFAULT
                binding.vRentalTV2.typeface = Typeface.DEFAULT
            }
            // Reassigning the params is what makes the new height take effect.
            binding.vFestivalNormalLL.layoutParams = layoutParams
        }
        // Applies the bindings now rather than on the next frame; with null data only this step
        // runs.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out RentalFestivalPriceVO2>? = mData

    override fun onPropertyChanged(
        observable: Observable?,
        data: RentalFestivalPriceVO2,
        propertyId: Int
    ) {
    }
}
