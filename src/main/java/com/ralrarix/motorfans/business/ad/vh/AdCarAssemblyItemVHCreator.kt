/*
 * Builds the view holder for one advertised goods row in the car-assembly ad list.
 * createViewHolder inflates the data-binding layout, wraps it in an anonymous holder that is both
 * a DataBindingViewHolder and a reactive holder, and puts the creator's interaction callback on
 * the binding. Each setData binds the VO, then picks the price range to show, toggles the
 * ask-price view from sale state and shop count, and chooses between the ad text and the badge.
 * onPropertyChanged is empty, so the row changes only when setData runs.
 */
package com.ralrarix.motorfans.business.ad.vh

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhAdCarAssemblyItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * The callback is only stored on the binding, and a null value is stored as is.
 */
class AdCarAssemblyItemVHCreator(private val itemInteract: AdCarAssemblyItemItemInteract?) :
        ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AdCarAssemblyItemVO2, AppVhAdCarAssemblyItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhAdCarAssemblyItemBinding>(
                LayoutInflaterWrapper.from(parent.context)
                , R.layout.app_vh_ad_car_assembly_item
                , parent, false)
        val vh = object : DataBindingViewHolder<AdCarAssemblyItemVO2,
                AppVhAdCarAssemblyItemBinding>(binding), IReactiveViewHolder<AdCarAssemblyItemVO2> {
            var mData: AdCarAssemblyItemVO2? = null

            override fun setData(data: AdCarAssemblyItemVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
                // The bound fields are updated even for null data, but the price, ask-price and
                // badge steps below run only when data is present.
                if (this.mData == null) return
                //价格逻辑，设置为搜索页
                val goodsVO = this.mData?.adInfoBean?.recommendGoodsVO
                // Activity prices take priority, and a missing field counts as 0.0.
                var left: Double = goodsVO?.minActivityPrice?.toDouble()?:0.0
                var right: Double = goodsVO?.maxActivityPrice?.toDouble()?:0.0
                // The list price is used only when neither activity price is positive. For
                // example, activity 0 and 12000 keeps the activity range 0 to 12000, while 0 and 0
                // switches to minPrice and maxPrice.
                if (!(left > 0) && !(right > 0)) {
                    left = goodsVO?.minPrice?.toDouble()?:0.0
                    right = goodsVO?.maxPrice?.toDouble()?:0.0
                }
                binding.tvPriceOrState.priceTextSize = 14
                // toInt drops the fractional part, so 12999.9 is passed as 12999.
                binding.tvPriceOrState.displayAsSearchStyle(false,
                        left.toInt(),
                        right.toInt(), false, false)

                //判断显示询价
                when (goodsVO?.isOnSale) {
                    // A value of 1 always shows the ask-price view. A value of 2 shows it only
                    // when cityShopsNum is above zero. Any other value, including null, hides it.
                    1 -> {
                        //在售 显示询价
                        binding.tvAskPrice.visibility = View.VISIBLE
                    }
                    2 -> {
                        //有车行 显示询价
                        if ((goodsVO?.cityShopsNum ?: 0) > 0) {
                            binding.tvAskPrice.visibility = View.VISIBLE
                        } else {
                            binding.tvAskPrice.visibility = View.GONE
                        }
                    }
                    else -> {
                        //其他 不显示询价
                        binding.tvAskPrice.visibility = View.GONE
                    }
                }

                //广告标识
                val adInfoBean = mData?.adInfoBean
                // The ad text and the badge are never shown together, and the ad text wins. A null
                // bean compares unequal to true and falls through to the badge branch.
                if (adInfoBean?.isShowAdText() == true) {
                    binding.tvAdText.visible()
                    binding.vAdBageTV.gone()
                } else {
                    binding.tvAdText.gone()
                    // A null or empty badge hides the badge view as well, so the row then has no
                    // ad marker at all.
                    if (TextUtils.isEmpty(adInfoBean?.badge)) {
                        binding.vAdBageTV.gone()
                    } else {
                        binding.vAdBageTV.visible()
                        binding.vAdBageTV.text = adInfoBean?.badge ?: ""
                    }
                }
            }

            // Double dispatch that hands this holder to the visitor.
            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the VO from the latest setData, or null before the first bind or after a
            // null bind.
            override fun getReactiveDataIfExist(): ReactiveData<out AdCarAssemblyItemVO2>? {
                return mData
            }

            // Notifications that the VO forwards arrive here, but no view is changed.
            override fun onPropertyChanged(observable: Observable?, data: AdCarAssemblyItemVO2, propertyId: Int) {

            }
        }
        // The holder is put on the binding at creation, before any data, and again on every
        // setData.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
