/*
 * Builds the list row for one selectable coupon on an order: createViewHolder inflates the
 * data-binding layout and wraps it in a holder that also acts as a reactive holder for
 * CouponSelectVO2. Each setData call stores the item and styles the title badge, icon and select
 * button by whether the coupon state marks it usable. It also picks the select button's checked or
 * unchecked background from isSelect. A tap on the select button hands the last bound item to the
 * shared itemInteract callback, which is the row's only way to report a choice.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.ui.span.IconTextSpan
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhCouponSelectBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null; then taps on the select button do nothing and the layout receives a
 * null callback.
 */
class CouponSelectVHCreator(private val itemInteract: CouponSelectItemInteract?):ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CouponSelectVO2, AppVhCouponSelectBinding> {
        val binding = DataBindingUtil.inflate<AppVhCouponSelectBinding>(
            LayoutInflaterWrapper.from(parent.context),
            com.ralrarix.motorfans.R.layout.app_vh_coupon_select, parent, false
        )
        val vh = object : DataBindingViewHolder<CouponSelectVO2, AppVhCouponSelectBinding>(binding),
            IReactiveViewHolder<CouponSelectVO2> {

            // Holds the last item passed to setData; the click listener and getReactiveDataIfExist
            // both read it, so after recycling they refer to the row's current item.
            var mData: CouponSelectVO2? = null

            init {
                // The listener is attached once per holder rather than on every bind, and it reads
                // mData at click time instead of capturing a bound item.
                binding.selectBtn.setOnClickListener {
                    mData?.let { itemInteract?.onSingleSelect(it) }
                }
            }

            override fun setData(data: CouponSelectVO2?) {
                super.setData(data)
                mData = data

                val builder = SpannableStringBuilder()
                // The single space is a placeholder that the badge span below draws over; the span
                // covers index 0 to 1, exactly this space, and the coupon name starts at index 1.
                val sp = SpannableString(" ")
                val title = SpannableString(data?.couponListEntity?.couponName)
                builder.append(sp)
                builder.append(title)
                // The builder is flattened to plain text and wrapped again, so the badge span is
                // set on a fresh SpannableString.
                val finalText = builder.toString()
                val spannableTitle = SpannableString(finalText)
                // A null state becomes an empty string, which isCanUsed rejects, so a coupon
                // without a state is drawn as unusable.
                val couponState = data?.couponState ?: ""
                // Unusable coupons get a grey title, grey badge and grey icon and lose the select
                // button, so they cannot be picked; usable ones get a dark title, red badge, red
                // icon and a visible button.
                if (!isCanUsed(couponState)) {
                    binding.title.textColor(R.color.cCBCDD0)
                    spannableTitle.setSpan(
                        IconTextSpan(
                            context,
                            R.color.cCBCDD0,
                            getDp(10),
                            data?.couponListEntity?.couponTypeMsg
                        ), 0, 1, SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.img.background = context.getDrawable(R.drawable.app_coupon_gray_icon)
                    binding.selectBtn.gone()
                } else {
                    binding.title.textColor(com.ralrarix.mtvideo.R.color.c333333)
                    spannableTitle.setSpan(
                        IconTextSpan(
                            context,
                            R.color.cFF431D,
                            getDp(10),
                            data?.couponListEntity?.couponTypeMsg
                        ), 0, 1, SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.img.background = context.getDrawable(R.drawable.app_coupon_red_icon)
                    binding.selectBtn.visible()
                }

                // Only true shows the checked background; false and null both show the unchecked
                // one, including on rows whose button is hidden.
                if (mData?.isSelect == true) {
                    binding.selectBtn.setBackgroundResource(R.drawable.app_coupon_select_pre)
                } else {
                    binding.selectBtn.setBackgroundResource(R.drawable.app_coupon_select_nor)
                }
                binding.title.text = spannableTitle
                binding.vh = this
                binding.vo = data
                // Applies the bound variables now instead of on the next frame, so a recycled row
                // does not briefly show the previous item.
                binding.executePendingBindings()
            }

            // Only the exact string "1" counts as usable: "1" gives red styling, while "0" or ""
            // gives grey.
            fun isCanUsed(couponState: String): Boolean {
                return "1" == couponState//1:可使用
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out CouponSelectVO2>? {
                return mData
            }

            override fun onPropertyChanged(
                sender: Observable?,
                data: CouponSelectVO2,
                propertyId: Int
            ) {

            }
        }
        // Set at creation so layout expressions can reach the holder and callback before the first
        // setData; setData later assigns vh to the same object again.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
