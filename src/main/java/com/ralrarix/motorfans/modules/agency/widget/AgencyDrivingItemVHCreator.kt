/*
 * Creates the holder for one driving product card. setData binds the view object to the layout and
 * then fills in the image, the title, the struck-through original price, the group price, the
 * service description and a coupon line built from the price and coupon amounts. Every price
 * string is built from the bean's int helpers with a leading currency sign. Reactive property
 * changes reach the holder but do not update any view.
 */
package com.ralrarix.motorfans.modules.agency.widget

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAgencyDrivingItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class AgencyDrivingItemVHCreator(
        private val interact: AgencyDrivingItemItemInteract?
)  : ViewHolderCreator(){

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AgencyDrivingItemVO2, AppVhAgencyDrivingItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhAgencyDrivingItemBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_agency_driving_item,
                parent,
                false
        )

        val vh = object : DataBindingViewHolder<AgencyDrivingItemVO2, AppVhAgencyDrivingItemBinding>(binding), IReactiveViewHolder<AgencyDrivingItemVO2> {

            var mData: AgencyDrivingItemVO2? = null

            init {
                // Strike-through is added to the paint's other flags rather than replacing them.
                binding.vOriginPriceTV.paint.flags = binding.vOriginPriceTV.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            // Returns an empty string when there is no data. Otherwise it builds "¥" plus
            // intPrice: a price of 3000 gives "¥3000", and the span covers only the first
            // character, the sign. A 1f scale keeps the sign at the same size as the digits.
            private fun buildPriceText():CharSequence{
                return mData?.run {
                    val productPrice = "¥${item.intPrice()}"
                    SpannableStringBuilder(productPrice).apply {
                        this.setSpan(RelativeSizeSpan(1f),0,1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }?:""
            }

            // The views are filled only when data is non-null, so a null bind leaves the previous
            // texts and background in place.
            override fun setData(data: AgencyDrivingItemVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = mData
                binding.executePendingBindings()

                mData?.let {
                    // The background comes from the bean's getDriverPic, not from the view
                    // object's getImageResource.
                    binding.vDrivingIV.setBackgroundResource(it.item.getDriverPic())
                    binding.vNameTV.text = it.getTitle()
                    // This runs after mData is assigned above, because buildPriceText reads mData
                    // rather than the parameter.
                    binding.vOriginPriceTV.text = buildPriceText()
                    binding.vCouponPriceTV.text = "¥${it.item.intGroupPrice()}"
                    binding.tvInfo.text = it.item.serviceDesc
                    // Places intPrice and then intCoupon between fixed characters; for example, a
                    // price of 3000 and a coupon of 200 put 3000 first and 200 second.
                    binding.vCouponTV.text = "满${it.item.intPrice()}减${it.item.intCoupon()}"
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out AgencyDrivingItemVO2>? {
                return mData
            }

            // Intentionally empty, so property changes do not refresh the card.
            override fun onPropertyChanged(sender: Observable?, data: AgencyDrivingItemVO2, propertyId: Int) {

            }
        }

        // The itemInteract set at creation stays the same across every setData on this holder.
        binding.vh = vh
        binding.itemInteract = interact

        return vh
    }
}
