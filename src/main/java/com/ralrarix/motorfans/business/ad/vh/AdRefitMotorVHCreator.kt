/*
 * Builds and binds the list item for an ad that shows either a car-market vehicle or a refit
 * motorcycle, inflating a data-binding layout and filling it from an AdRefitMotorVO2.
 * createViewHolder returns an anonymous holder. Its setData reports an exposure to the optional
 * itemInteract, stores the item in mData and hands the holder and item to the binding. It then
 * sets the range, displacement divider, badge, button and price views by hand. Car ads price from
 * the discount, then the list price, and return early; other ads use the goodsVO activity-price
 * range, falling back to the regular price range, and formatPrice builds the shared
 * currency-prefixed price text.
 */
package com.ralrarix.motorfans.business.ad.vh

import android.text.Spannable
import android.text.SpannableStringBuilder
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
import com.ralrarix.motorfans.databinding.AppVhAdRefitMotorBinding
import com.ralrarix.motorfans.modules.carbarn.CarportHelper
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null; then no exposure is reported, and the binding gets null as its
 * interaction handler.
 */
class AdRefitMotorVHCreator(private val itemInteract: AdRefitMotorItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AdRefitMotorVO2, AppVhAdRefitMotorBinding> {
        val inflater = LayoutInflaterWrapper.from(parent.context)
        val binding: AppVhAdRefitMotorBinding =
            DataBindingUtil.inflate(inflater, R.layout.app_vh_ad_refit_motor, parent, false)

        return object : DataBindingViewHolder<AdRefitMotorVO2, AppVhAdRefitMotorBinding>(binding),
            IReactiveViewHolder<AdRefitMotorVO2> {
            // Keeps the last bound item so getReactiveDataIfExist can expose it; it is replaced on
            // every bind, including by null.
            var mData: AdRefitMotorVO2? = null

            override fun setData(data: AdRefitMotorVO2?) {
                super.setData(data)
                mData = data
                // Fires on every bind with non-null data, so a recycled or rebound row reports
                // again at its current adapter position.
                if (data!=null&&itemInteract != null) {
                    itemInteract.onExp(bindingAdapterPosition, data)
                }
                binding.vh = this
                binding.vo = data

                // 根据车辆最高续航数 判断是否显示 续航
                mData?.carEntity?.let {

                    // Example: goodEndurance "" and goodConstantSpeedEndurance "120km" give
                    // "续航120km"; if both are null the elvis yields "" and the range view and its
                    // divider are hidden.
                    val range: String = if (it.goodEndurance.isNullOrEmpty()) {
                        it.goodConstantSpeedEndurance
                    } else {
                        it.goodEndurance
                    } ?: "" // 优先最高续航数 次之是等速续航数

                    if (range.isEmpty()) {
                        binding?.volumeTv?.gone()
                        binding?.volumeLine?.gone()
                    } else {
                        binding?.volumeTv?.visible()
                        binding?.volumeLine?.visible()
                        binding?.volumeTv?.text = "续航$range"
                    }

                } ?: apply {

                    binding?.volumeTv?.gone()
                    binding?.volumeLine?.gone()
                }

                // 根据车辆排量 判断是否显示 排量
                if (mData?.typeStr.isNullOrEmpty()) {
                    binding?.typeLine?.gone()
                } else {
                    binding?.typeLine?.visible()
                }
                // Flushes pending binding expressions now, so any expressions for vo run before
                // the texts and colours set by hand below, not after them.
                binding.executePendingBindings()

                data?.adInfoBean?.goodsVO?.let {
                    val status = it.saleStatus
                    // Sets the price colour from the sale status first; the no-quote cases below
                    // override it with a grey colour.
                    binding.price.textColor(CarportHelper.colorCarPrice(status))
                }
                data?.adInfoBean?.let {
                    binding.tvCarBadge.setData(it)
                    // With no badge text the badge is shown only for a new-car mark; a non-empty
                    // badge is always shown with its own text.
                    if (TextUtils.isEmpty(it.badge)) {
                        if (it.isNewCarMark()) {
                            binding.tvCarBadge.visible()
                        } else {
                            binding.tvCarBadge.gone()
                        }
                    } else {
                        binding.tvCarBadge.visible()
                        binding.tvCarBadge.text = it.badge
                    }
                    // Falls back to the default label when the ad gives no button name.
                    binding.btnStr.text = it.buttonName ?: "去改装"
                }

                // 车市广告数据处理
                data?.adInfoBean?.takeIf {
                    it.isCarAD()
                }?.let {
                    // Car ads never show tvQi. Example: discount "1500.9" becomes 1500.0, then
                    // 1500, and is shown. "0.5" or a non-numeric value truncates to 0, so
                    // goodPrice is tried; if that is also not positive, the no-quote text is
                    // shown.
                    binding.tvQi.gone()
                    val carEntity = data.carEntity
                    val goodDiscount = carEntity?.discount?.toDoubleOrNull() ?: 0.00
                    val intDiscount = goodDiscount.toInt()
                    if (intDiscount > 0) {
                        binding.price.text = formatPrice("$intDiscount")
                    } else {
                        val goodPrice = data.carEntity?.goodPrice?.toDoubleOrNull() ?: 0.00
                        val intPrice = goodPrice.toInt()
                        if (intPrice > 0) {
                            binding.price.text = formatPrice("$intPrice")
                        } else {
                            binding.price.text = "暂无报价"
                            binding.price.textColor(com.zennerel.emotofine.R.color.c666D7F_cbbbbbb)
                        }
                    }
                    // Returns from setData, so the refit-motorcycle pricing below is skipped for
                    // car ads.
                    return
                }
                // 改装摩托处理
                data?.adInfoBean?.goodsVO?.run {
                    // Activity prices take precedence; the regular min/max prices are used only
                    // when both activity prices are zero.
                    if (intMinActivityPrice() == 0 && intMaxActivityPrice() == 0) {
                        if (intMaxPrice() == 0 && intMinPrice() == 0) {
                            binding.tvQi.gone()
                            binding.price.text ="暂无报价"
                            binding.price.textColor(com.zennerel.emotofine.R.color.c666D7F_cbbbbbb)
                        } else {
                            // When only one bound is non-zero, that bound is shown alone and tvQi
                            // is hidden.
                            if (intMaxPrice() == 0 && intMinPrice() != 0) {
                                binding.tvQi.gone()
                                binding.price.text = formatPrice("${intMinPrice()}")
                            } else if (intMinPrice() == 0 && intMaxPrice() != 0) {
                                binding.tvQi.gone()
                                binding.price.text = formatPrice("${intMaxPrice()}")
                            } else {
                                // Both bounds are set: the minimum is shown and tvQi appears only
                                // for a real range, e.g. 2000 and 3000 show 2000 with tvQi, while
                                // 2000 and 2000 hide it.
                                binding.price.text = formatPrice("${intMinPrice()}")
                                if (intMinPrice() != intMaxPrice()) {
                                    binding.tvQi.visible()
                                } else {
                                    binding.tvQi.gone()
                                }
                            }
                        }
                    } else {
                        // Same single-bound rule for activity prices, e.g. min 0 and max 3000
                        // shows 3000 without tvQi.
                        if (intMinActivityPrice() == 0 && intMaxActivityPrice() != 0) {
                            binding.tvQi.gone()
                            binding.price.text = formatPrice("${intMaxActivityPrice()}")
                        } else {
                            if (intMinActivityPrice() != 0 && intMaxActivityPrice() == 0) {
                                binding.tvQi.gone()
                                binding.price.text = formatPrice("${intMinActivityPrice()}")
                            } else {
                                binding.price.text = formatPrice("${intMinActivityPrice()}")
                                if (intMinActivityPrice() != intMaxActivityPrice()) {
                                    binding.tvQi.visible()
                                } else {
                                    binding.tvQi.gone()
                                }
                            }
                        }
                    }
                }
            }

            // Type-checks because AdRefitMotorVO2 is itself ReactiveData; returns null until the
            // first bind.
            override fun getReactiveDataIfExist(): ReactiveData<out AdRefitMotorVO2>?  = mData

            override fun onPropertyChanged(sender: Observable?, data: AdRefitMotorVO2, propertyId: Int) {
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

        }.also {
            // Set once at creation so the layout has the holder and handler even before setData;
            // setData assigns vh again on every bind.
            binding.vh = it
            binding.itemInteract = itemInteract
        }
    }

    /**
     * Prepends a yuan sign to the number returned by Transformation.insertComma. The size and
     * style spans cover index 0 to 1, which is only the sign. The sign is drawn at 12dp (the true
     * flag means dip) with StyleSpan(0), the normal typeface, while the appended digits keep the
     * view's own size.
     */
    private fun formatPrice(price: String): CharSequence {
        val priceStr = "¥"
        val priceNum = Transformation.insertComma(price)
        val spannableFace = SpannableStringBuilder(priceStr)
        spannableFace.setSpan(AbsoluteSizeSpan(12, true), 0, 1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableFace.setSpan(StyleSpan(0), 0, 1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableFace.append(priceNum)
        return spannableFace
    }

}
