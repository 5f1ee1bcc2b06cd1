/*
 * Binds one coupon card in a merchant group's nested list. setData reads the VO's bean and fills
 * the coupon price, the name, the pay price, the original price and the expiry date. It then
 * styles the card by availability: an available card has full opacity, red prices and a visible
 * action label, while an unavailable card shows the overlay view, is dimmed to 0.3 alpha, uses
 * brown prices and hides the action. A tap on the card root goes to the creator's itemInteract
 * with the bean and the current adapter position. The VO and the holder are then handed to the
 * layout binding and flushed.
 */
package com.ralrarix.motorfans.cars.driving.coupon.view.vovh

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import com.ralrarix.motorfans.cars.driving.coupon.DrivingUserCouponItem
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.showDate
import com.ralrarix.motorfans.common.utils.showPrice
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.LayoutDrivingUserCouponItemBinding
import com.ralrarix.motorfans.util.Transformation
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class DrivingUserCouponItemViewHolder(
    private val binding: LayoutDrivingUserCouponItemBinding,
    private val creator: DrivingUserCouponItemVHCreator
) : DataBindingViewHolder<DrivingUserCouponItemVO, LayoutDrivingUserCouponItemBinding>(binding),
    IReactiveViewHolder<DrivingUserCouponItemVO> {
    var mData: DrivingUserCouponItemVO? = null

    companion object {

        @JvmStatic
        private fun onItemClick2(
            creator: DrivingUserCouponItemVHCreator, item: DrivingUserCouponItem, viewHolder: DrivingUserCouponItemViewHolder,
            v: View
        ) {
            // Unlike the table row holder, itemInteract is used directly here, because it is
            // declared non-null.
            creator.itemInteract.onItemClick(item, viewHolder.absoluteAdapterPosition)
        }
    }

    override fun setData(data: DrivingUserCouponItemVO?) {
        super.setData(data)
        this.mData = data
        if (data != null) {
            // The item label lets the click lambda below pass the bean itself rather than the
            // binding. Nothing in this block runs when the bean is null.
            data.bean?.run item@{
                binding.run {
                    val creator = this@DrivingUserCouponItemViewHolder.creator
                    // The same showPrice value feeds both this field and the ¥-prefixed original
                    // price below.
                    tvCouponPrice.text = price.showPrice().toString()
                    tvCouponName.text = obtainShowClassName()

                    tvPricePay.text =
                        Transformation.getPriceStrWithSymbolNoSpace(groupPrice.showPrice(), "", 0.8f, true)
                    tvPrice.text = "¥${price.showPrice()}"
                    tvDate.text = "有效期至 ${endTime.showDate()}"


                    // Both branches set the overlay, the alpha, all four text colours and the
                    // action visibility, so a recycled holder never keeps the other state's
                    // styling.
                    if (isAvailable()) {//置灰图
                        binding.vUnAvailableIV.visibility = View.GONE
                        binding.clRoot.alpha = 1F
                        binding.tvPricePay.setTextColor(ContextCompat.getColor(context, R.color.cFE4B3A))
                        binding.tvPricePayTag.setTextColor(ContextCompat.getColor(context, R.color.cFE4B3A))
                        binding.tvCouponPriceTag.setTextColor(Color.parseColor("#FE2336"))
                        binding.tvCouponPrice.setTextColor(Color.parseColor("#FE2336"))
                        binding.tvAction.visible()
                    } else {
                        binding.vUnAvailableIV.visibility = View.VISIBLE
                        // Alpha on the root dims the whole card, including the prices that get
                        // their brown colour below.
                        binding.clRoot.alpha = 0.3F
                        binding.tvPricePay.setTextColor(ContextCompat.getColor(context, R.color.cD7A6F6D))
                        binding.tvPricePayTag.setTextColor(ContextCompat.getColor(context, R.color.cD7A6F6D))
                        binding.tvCouponPriceTag.setTextColor(Color.parseColor("#773F21"))
                        binding.tvCouponPrice.setTextColor(Color.parseColor("#773F21"))
                        binding.tvAction.gone()
                    }


                    // The listener is set for unavailable coupons as well, so dimmed cards still
                    // report clicks.
                    binding.clRoot.setOnClickListener { onItemClick2(creator, this@item, this@DrivingUserCouponItemViewHolder, it) }
                }
            }

        }

        // These run for a null VO too, so the binding variables are cleared even when the views
        // above are untouched.
        binding.vo = data
        binding.vh = this
        binding.executePendingBindings()
    }

    /**
     * Property changes are ignored, so the card is restyled only through setData.
     */
    override fun onPropertyChanged(sender: Observable?, data: DrivingUserCouponItemVO?, propertyId: Int) {
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out DrivingUserCouponItemVO>? {
        return this.mData
    }
}
