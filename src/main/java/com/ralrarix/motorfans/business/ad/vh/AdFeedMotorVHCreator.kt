/*
 * Builds the list view holder for a motorcycle ad feed item and fills it on each bind. Creation
 * inflates the data-bound layout and wires in the optional interact callback. Each setData call
 * does four things in order: it reports an exposure, pushes the item into the binding, sets the
 * badge, and then fills the price views by hand. Car ads price from the car entity's discount and
 * guide price, and other ads price from the goodsVO activity and regular price ranges. A presale
 * flag relabels the price in both cases, and formatPrice prefixes every shown amount with a small
 * yen sign.
 */
package com.ralrarix.motorfans.business.ad.vh

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhAdFeedMotorBinding
import com.ralrarix.motorfans.modules.carbarn.CarportHelper
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.ralrarix.motorfans.util.Transformation

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * The interact callback may be null, in which case exposure reporting is skipped. It is also
 * handed to the layout as itemInteract.
 */
class AdFeedMotorVHCreator(val interact: AdFeedMotorItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AdFeedMotorVO2, AppVhAdFeedMotorBinding> {
        val binding = DataBindingUtil.inflate<AppVhAdFeedMotorBinding>(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_ad_feed_motor, parent, false)

        // Keeps the last bound item in mData so that it can hand the item back as its reactive
        // data.
        val vh = object : DataBindingViewHolder<AdFeedMotorVO2, AppVhAdFeedMotorBinding>(binding), IReactiveViewHolder<AdFeedMotorVO2> {

            var mData: AdFeedMotorVO2? = null

            override fun setData(data: AdFeedMotorVO2?) {
                super.setData(data)
                mData = data
                data?.let {
                    // Runs on every bind with a non-null item, so the same item reports again each
                    // time it is rebound.
                    this@AdFeedMotorVHCreator.interact?.onExp(this.bindingAdapterPosition, data)
                }
                binding.vh = this
                binding.vo = data
                // Applies the bound values now, so the manual view changes below run after them.
                // If they stayed pending, a later binding pass could overwrite the texts set here.
                binding.executePendingBindings()

                data?.adInfoBean?.goodsVO?.saleStatus?.let {
                    // Sets the price colour from the sale status first, and the no-quote branches
                    // below may override it with the grey colour.
                    binding.textPrice.textColor(CarportHelper.colorCarPrice(it))
                }
                if (data != null) {
                    data.adInfoBean?.let {
                        binding.tvCarBadge.setData(it)
                        // With an empty badge, the view shows only when isNewCarMark is set. With
                        // a non-empty badge, the view always shows and takes the badge text.
                        if (TextUtils.isEmpty(it.badge)) {
                            if (it.isNewCarMark) {
                                binding.tvCarBadge.visible()
                            } else {
                                binding.tvCarBadge.gone()
                            }
                        } else {
                            binding.tvCarBadge.visible()
                            binding.tvCarBadge.setText(it.badge)
                        }
                    }

                }
                //综合以上，处理价格文案
                if (data != null && data.adInfoBean.isCarAD) {
                    val carEntity = data.carEntity
                    binding.tvQi.gone()
                    binding.textPriceDesc.visible()

                    //活动价
                    val discountPrice = (carEntity?.discount?.toDoubleOrNull() ?: 0.0).toInt()
                    if (discountPrice > 0) {
                        binding.textPriceDesc.text = "活动价:"
                        binding.textPrice.text = formatPrice(discountPrice.toString())
                    } else {
                        //指导价
                        val carGuideModelPrice = (data.carEntity?.goodPrice?.toDoubleOrNull() ?: 0.0).toInt()
                        if (carGuideModelPrice > 0) {
                            binding.textPriceDesc.text = "指导价:"
                            binding.textPrice.text = formatPrice(carGuideModelPrice.toString())
                        } else {
                            //无报价
                            binding.textPriceDesc.gone()
                            binding.textPrice.text = "暂无报价"
                            binding.textPriceDesc.textColor(com.zennerel.emotofine.R.color.c666D7F_cbbbbbb)
                            binding.textPrice.textColor(com.zennerel.emotofine.R.color.c666D7F_cbbbbbb)
                        }
                    }
                    // The presale flag only replaces the label text. The price chosen above is
                    // left as is.
                    data.adInfoBean.goodsVO?.let { goodsVO ->
                        if (1 == goodsVO.usePreSellPrice) {
                            binding.textPriceDesc.text = "预售价"
                        }
                    }

                } else {
                    data?.adInfoBean?.goodsVO?.let { it1 ->
                        if (it1.intMinActivityPrice() == 0 && it1.intMaxActivityPrice() == 0) {  //指导价
                            binding.textPriceDesc.text = "指导价:"
                            if (it1.intMaxPrice() == 0 && it1.intMinPrice() == 0) {
                                binding.tvQi.gone()
                                binding.textPriceDesc.gone()
                                binding.textPrice.text = "暂无报价"
                                binding.textPriceDesc.textColor(com.zennerel.emotofine.R.color.c666D7F_cbbbbbb)
                                binding.textPrice.textColor(com.zennerel.emotofine.R.color.c666D7F_cbbbbbb)
                            } else {
                                binding.textPriceDesc.visible()
                                // Both bounds are set, so the minimum is shown, and tvQi marks a
                                // real range. For example, 8000/12000 shows 8000 with tvQi
                                // visible, while 9000/9000 hides tvQi.
                                if (it1.intMinPrice() != 0 && it1.intMaxPrice() != 0) {
                                    binding.textPrice.text = formatPrice(it1.intMinPrice().toString())
                                    if (it1.intMinPrice() != it1.intMaxPrice()) {
                                        binding.tvQi.visible()
                                    } else {
                                        binding.tvQi.gone()
                                    }
                                } else if (it1.intMinPrice() == 0) {
                                    binding.tvQi.gone()
                                    binding.textPrice.text = formatPrice(it1.intMaxPrice().toString())
                                } else {
                                    binding.tvQi.gone()
                                    binding.textPrice.text = formatPrice(it1.intMinPrice().toString())
                                }
                            }
                        } else {
                            binding.textPriceDesc.visible()
                            binding.textPriceDesc.text = "活动价:"   //活动价
                            // Uses the same min/max rules as the regular price range, but applied
                            // to the activity prices.
                            if (it1.intMinActivityPrice() != 0 && it1.intMaxActivityPrice() != 0) {
                                binding.textPrice.text = formatPrice(it1.intMinActivityPrice().toString())
                                if (it1.intMinActivityPrice() != it1.intMaxActivityPrice()) {
                                    binding.tvQi.visible()
                                } else {
                                    binding.tvQi.gone()
                                }
                            } else if (it1.intMinActivityPrice() == 0) {
                                binding.tvQi.gone()
                                binding.textPrice.text = formatPrice(it1.intMaxActivityPrice().toString())
                            } else {
                                binding.tvQi.gone()
                                binding.textPrice.text = formatPrice(it1.intMinActivityPrice().toString())
                            }
                        }
                        if (1 == it1.usePreSellPrice) {
                            binding.textPriceDesc.text = "预售价"
                        }
                    }
                }
            }

            // Puts the yen sign at 12dp with normal style. SPAN_INCLUSIVE_EXCLUSIVE keeps both
            // spans off the text appended after it, so the digits keep the view's own size and
            // style.
            fun formatPrice(price: String): CharSequence {
                val strPrice = SpannableStringBuilder("¥")
                strPrice.setSpan(AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                strPrice.setSpan(StyleSpan(Typeface.NORMAL), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                strPrice.append(Transformation.insertComma(price))
                return strPrice
            }

            // Double dispatch, so the visitor handles this concrete holder.
            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the last bound item, which works because AdFeedMotorVO2 is a ReactiveData.
            // The result is null before the first bind or after binding null.
            override fun getReactiveDataIfExist(): ReactiveData<out AdFeedMotorVO2>? {
                return mData
            }

            override fun onPropertyChanged(sender: Observable?, data: AdFeedMotorVO2, propertyId: Int) {

            }
        }

        // Assigned once at creation so the layout has the holder before any bind, and setData
        // assigns it again each time.
        binding.vh = vh
        binding.itemInteract = this.interact

        return vh
    }
}
