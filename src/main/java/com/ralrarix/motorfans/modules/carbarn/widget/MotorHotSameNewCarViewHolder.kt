/*
 * Renders a sale-car list item whose look depends on isNewCarType. One branch shows a
 * struck-through original price, the subsidy and remaining-count rows and the subsidy tag image;
 * the other shows the coupon rows and the coupon tag image. setData binds vo first, then sets
 * views directly from the data's fields, and builds the car name with a leading image span before
 * flushing the bindings. Null data skips every direct view update.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import androidx.databinding.Observable
import com.zenderen.android.ui.span.ImageSpanPlus
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorHotSameNewCarBinding
import com.ralrarix.motorfans.util.Transformation
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MotorHotSameNewCarViewHolder(private val binding: AppVhMotorHotSameNewCarBinding) : DataBindingViewHolder<MotorHotSameNewCarVO2, AppVhMotorHotSameNewCarBinding>(binding), IReactiveViewHolder<MotorHotSameNewCarVO2> {
    var mData: MotorHotSameNewCarVO2? = null
    override fun setData(data: MotorHotSameNewCarVO2?) {
        super.setData(data)
        mData = data
        binding.vo = data
        mData?.run {
            var drawable: Drawable
            // Both branches set the paint flags and the visibility of vBottomOriginPriceLL,
            // vCouponLL, vCouponHintTV and rlYkjYy, so a recycled holder does not keep those from
            // the previous item.
            if (isNewCarType) {
                // setFlags replaces the paint's whole flag set with strike-through; the other
                // branch resets it to 0.
                binding.vOriginalPriceTV.paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
                binding.vBottomOriginPriceLL.visibility = View.VISIBLE
                binding.vCouponLL.visibility = View.GONE
                drawable = context.resources.getDrawable(R.drawable.tag_subsidy)
                binding.vDownTV.text = String.format("%s\u5143", subsidyStr)
                binding.vCouponHintTV.visibility = View.GONE
                // vDownTV is shown only when intSubsidy is greater than zero; zero or less hides
                // it even though its text was set above.
                binding.vDownTV.visibility = if (saleCarEntity.intSubsidy() > 0) View.VISIBLE else View.GONE
                binding.rlYkjYy.visibility = View.VISIBLE
                binding.tvRemainNum.text = remainNum
                binding.tvCurrentPrice.text = Transformation.decimalPointPriceWithOutUnit(ykjPriceStr)
            } else {
                binding.vOriginalPriceTV.paint.setFlags(0)
                binding.vBottomOriginPriceLL.visibility = View.GONE
                binding.vCouponLL.visibility = View.VISIBLE
                binding.vCouponPriceTV.text = String.format("%s\u5143\u62a2\u540d\u989d", Transformation.decimalPointPriceWithOutUnit(saleCarEntity.couponPrice))

                drawable = context.resources.getDrawable(R.drawable.tag_coupon)
                binding.vCouponHintTV.visibility = View.VISIBLE
                binding.rlYkjYy.visibility = View.GONE
                binding.vCouponSubsidyTV.text = Transformation.decimalPointPriceWithOutUnit(subsidyStr)
            }
            // An ImageSpan draws using the drawable's bounds, which default to empty, so they are
            // set to the intrinsic size first.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            // The leading "#" is a one-character placeholder for the tag image. For example,
            // brandName "A" and carName "B" give "# A B", and the space after the image remains as
            // a gap.
            val text = "# " + saleCarEntity.brandName + " " + carName
            val span = ImageSpanPlus(drawable, 2)
            val spannable = SpannableStringBuilder(text)
            // The range 0 to 1 with SPAN_EXCLUSIVE_EXCLUSIVE covers only the "#" placeholder, so
            // text typed at either edge does not extend the span.
            spannable.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.vCarNameTV.text = spannable
        }
        // Runs even for null data, so the vo assignment above takes effect immediately.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MotorHotSameNewCarVO2>? {
        return mData
    }

    /**
     * Property changes are ignored; this item only updates through setData.
     */
    override fun onPropertyChanged(observable: Observable?, data: MotorHotSameNewCarVO2, propertyId: Int) {}
}
