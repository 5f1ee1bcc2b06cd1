/*
 * Creates the view holder for one coupon row in a list: it inflates a data-bound layout and
 * returns an anonymous holder that remembers the item it shows. On each bind, `setData` restores
 * the row's expanded or collapsed state from the item and builds a title whose first character is
 * replaced by a coupon-type badge. The badge, title and icon colours depend on whether the coupon
 * status counts as used. Tapping the expand button shows or hides the content section and writes
 * the new state back to the current item.
 */
package com.ralrarix.motorfans.modules.mall.coupon

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.ui.span.IconTextSpan
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhCouponCanUsedBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.textColor
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CouponCanUsedVHCreator(val itemInteract: CouponCanUsedItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CouponCanUsedVO2, AppVhCouponCanUsedBinding> {
        val binding = DataBindingUtil.inflate<AppVhCouponCanUsedBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_coupon_can_used,
            parent, false
        )
        val vh = object : DataBindingViewHolder<CouponCanUsedVO2, AppVhCouponCanUsedBinding>(binding),
            IReactiveViewHolder<CouponCanUsedVO2> {
            // Item from the latest `setData`; stays null until the first bind, and then
            // `toggleExpand` changes only the views.
            var mData: CouponCanUsedVO2? = null

            init {
                binding.expandBtn.setOnClickListener {
                    toggleExpand( binding, it)
                }
            }

            // Reads the current visibility of the content section, not `isExpand`, to decide which
            // way to flip, then stores the result on the item so a recycled row shows it again.
            private fun toggleExpand(mBinding: AppVhCouponCanUsedBinding, v: View) {
                if (mBinding.content.visibility == View.VISIBLE){
                    mBinding.content.gone()
                    mBinding.expandBtn.rotation = 0f
                    mData?.isExpand = false
                }else{
                    mBinding.content.visible()
                    mBinding.expandBtn.rotation = 180f
                    mData?.isExpand = true
                }
            }

            override fun setData(data: CouponCanUsedVO2?) {
                super.setData(data)
                mData = data

                // leading blank character is replaced by the coupon type icon span
                val spanStr = SpannableStringBuilder()
                var iconSpan = SpannableString(" ")
                val couponSpan = SpannableString(mData?.couponListEntity?.couponName)
                spanStr.append(iconSpan).append(couponSpan)
                // Holders are reused across items, so the expand state must be set on every bind
                // from the item, not left from the previous one.
                if (mData?.isExpand == true){
                    binding.content.visible()
                    binding.expandBtn.rotation = 180f
                }else{
                    binding.content.gone()
                    binding.expandBtn.rotation = 0f
                }
                // `toString` drops any spans, and the copy makes range 0..1 the leading space. For
                // a coupon named "A", the text is " A" and the badge span replaces the space.
                iconSpan = SpannableString(spanStr.toString())

                // Takes the colour resource for the coupon button from the entity and applies it
                // only when that value is non-null.
                data?.couponListEntity?.getUseBtnTextRes()?.let {
                    binding.couponBtn.setTextColor(ContextCompat.getColor(context, it))
                }
                // A missing status becomes "", which `isUsed` treats as not used, so the row gets
                // the active styling.
                val couponState = data?.couponListEntity?.couponStatus ?: ""
                if (isUsed(couponState)) {
                    binding.title.textColor(R.color.cCBCDD0)
                    iconSpan.setSpan(IconTextSpan(context, R.color.cCBCDD0, getDp(10), data?.couponListEntity?.couponTypeMsg), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.img.background = context.getDrawable(R.drawable.app_coupon_gray_icon)
                } else {
                    binding.title.textColor(R.color.c333333)
                    iconSpan.setSpan(IconTextSpan(context, R.color.cFF431D, getDp(10), data?.couponListEntity?.couponTypeMsg), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.img.background = context.getDrawable(R.drawable.app_coupon_red_icon)
                }
                // The title and badge are set here by hand; the `vh` and `vo` bindings below cover
                // the rest of the layout.
                binding.title.text = iconSpan


                binding.vh = this
                binding.vo = data
                // Applies pending binding changes now, so the recycled row does not show the
                // previous item's values until the next frame.
                binding.executePendingBindings()
            }

            override fun onPropertyChanged(
                observable: Observable?,
                data: CouponCanUsedVO2,
                index: Int
            ) {

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the current item, or null before the first bind.
            override fun getReactiveDataIfExist(): ReactiveData<out CouponCanUsedVO2>? = mData

            // A coupon counts as used only when its status is exactly "-1".
            fun isUsed(couponState: String): Boolean {
                return "-1" == couponState
            }

        }
        // Set once when the holder is created, so every later bind uses the same holder and
        // interaction callback, which may be null.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
