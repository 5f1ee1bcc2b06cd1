/*
 * Builds the view holder for one DrivingUserCouponItemVO row. On each setData it fills the price,
 * name, pay price and expiry texts, and switches the row between an available style and a faded
 * unavailable style. Row clicks go to the supplied DrivingUserCouponItemInteract, together with
 * the holder's adapter position. The holder keeps the last data for the reactive list framework
 * and ignores property-change callbacks.
 */
package com.ralrarix.motorfans.cars.driving.coupon.view.vovh

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.driving.coupon.DrivingUserCouponItem
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.showDate
import com.ralrarix.motorfans.common.utils.showPrice
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.LayoutDrivingUserCouponItemBinding
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class DrivingUserCouponItemVHCreator(
    val itemInteract: DrivingUserCouponItemInteract
    ) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DrivingUserCouponItemVO, LayoutDrivingUserCouponItemBinding> {
        // The layout is inflated with attachToRoot false, because the RecyclerView attaches the
        // row view itself.
        val binding = DataBindingUtil.inflate<LayoutDrivingUserCouponItemBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.layout_driving_user_coupon_item,
                parent, false)
        return object : DataBindingViewHolder<DrivingUserCouponItemVO, LayoutDrivingUserCouponItemBinding>(binding), IReactiveViewHolder<DrivingUserCouponItemVO> {
            // This is the last data passed to setData and is returned by getReactiveDataIfExist;
            // it becomes null after a null item is bound.
            var mData: DrivingUserCouponItemVO? = null
            override fun setData(data: DrivingUserCouponItemVO?) {
                super.setData(data)
                mData = data
                // With null data, the views keep whatever the previous item set, and only the
                // binding variables below are cleared.
                if (data != null) {
                    val item = data.bean
                    if (item != null) {
                        binding.tvCouponPrice.text = item.price.showPrice().toString()

                        binding.tvCouponName.text = item.obtainShowClassName()
                        binding.tvPricePay.text = Transformation.getPriceStrWithSymbolNoSpace(item.groupPrice.showPrice(), "", 0.8f, true)
                        binding.tvPrice.text = "¥" + item.price.showPrice()
                        binding.tvDate.text = "有效期至 ${item.endTime.showDate()}"
                        // Both branches set the same views, so a recycled row that changes state
                        // never keeps the other state's colours, alpha or action visibility.
                        if(item.isAvailable()) {
                            binding.vUnAvailableIV.visibility = View.GONE
                            binding.clRoot.alpha = 1F
                            binding.tvPricePay.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.cFE4B3A))
                            binding.tvPricePayTag.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.cFE4B3A))
                            binding.tvCouponPriceTag.setTextColor(Color.parseColor("#FE2336"))
                            binding.tvCouponPrice.setTextColor(Color.parseColor("#FE2336"))
                            binding.tvAction.visible()
                        } else {
                            binding.vUnAvailableIV.visibility = View.VISIBLE
                            // Unavailable rows fade the root to 30% opacity, show the unavailable
                            // marker and hide the action view.
                            binding.clRoot.alpha = 0.3F
                            binding.tvPricePay.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.cD7A6F6D))
                            binding.tvPricePayTag.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.cD7A6F6D))
                            binding.tvCouponPriceTag.setTextColor(Color.parseColor("#773F21"))
                            binding.tvCouponPrice.setTextColor(Color.parseColor("#773F21"))
                            binding.tvAction.gone()
                        }
                        // The listener is reattached on every bind so the click reports this item,
                        // and absoluteAdapterPosition is read at click time, not at bind time.
                        binding.clRoot.setOnClickListener { itemInteract.onItemClick(item,absoluteAdapterPosition) }
                    }
                }
                // The binding variables are set even when data is null, and executePendingBindings
                // applies them at once rather than on the next frame, so the row is complete
                // before it is drawn.
                binding.vo = data
                binding.vh = this
                binding.executePendingBindings()
            }

            override fun getReactiveDataIfExist(): ReactiveData<out DrivingUserCouponItemVO>? {
                return mData
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // This is left empty because the item VO has no mutable state and never notifies a
            // holder.
            override fun onPropertyChanged(observable: Observable?, data: DrivingUserCouponItemVO?, propertyId: Int) {}
        }
    }
}
