/*
 * Shows one class row. On each setData it puts the data and itself into the binding, then sets the
 * image, the prices, the coupon text and the info line's visibility straight from the wrapped
 * item. The strike-through on the original price is added once, at construction, so a recycled
 * holder keeps it.
 */
package com.ralrarix.motorfans.cars.driving.vh

import android.graphics.Paint
import android.view.View
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDrivingDetailClassItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class DrivingDetailClassItemViewHolder(private val binding: AppVhDrivingDetailClassItemBinding) : DataBindingViewHolder<DrivingDetailClassItemVO2, AppVhDrivingDetailClassItemBinding>(binding), IReactiveViewHolder<DrivingDetailClassItemVO2> {
    var mData: DrivingDetailClassItemVO2? = null

    init {
        // The original price is drawn struck through; the flag is added to the paint's other flags
        // rather than replacing them.
        binding.vOriginPriceTV.paint.flags = binding.vOriginPriceTV.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    override fun setData(data: DrivingDetailClassItemVO2?) {
        super.setData(data)
        this.mData = data
        binding.vh = this
        binding.vo = data
        // Applies the bound variables now instead of on the next frame, so the layout is up to
        // date before the views are set by hand below.
        binding.executePendingBindings()

        // With null data this block is skipped, and the views keep whatever the previous item left
        // in them.
        this.mData?.let {
            binding.vDrivingIV.setBackgroundResource(it.getItem().driverPic)
            binding.vOriginPriceTV.text = it.getOriginPriceCharSequence()
            binding.vCouponPriceTV.text = "¥${it.getItem().formatGroupPrice()}"
            // For example, an item whose price formats as 100 and coupon as 20 shows "满100减20".
            binding.vCouponTV.text = "满${it.getItem().formatPrice()}减${it.getItem().formatCoupon()}"
            binding.tvInfo.visibility = if (it.getItem().drivingTypeContent.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    }

    override fun onPropertyChanged(observable: Observable?, data: DrivingDetailClassItemVO2, id: Int) {

    }

    override fun getReactiveDataIfExist(): ReactiveData<out DrivingDetailClassItemVO2>? = mData
    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }
}
