/*
 * Inflates the refit-index ad goods cell and wraps it in an anonymous data-binding view holder
 * that also fills the reactive view-holder role. The cell width is fixed once, when the holder is
 * built. Each setData stores and binds the VO, sets the brand and goods title at 11 text size, and
 * then shows either the ad text or a coloured badge, never both. The holder and the item click
 * callback are set on the binding once, at creation.
 */
package com.ralrarix.motorfans.modules.index.feed.refit.vovh

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.UiUtil
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhHomeMotorRefitBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class HomeRefitADGoodsItemVHCreator(private val itemInteract: HomeRefitADGoodsItemInteract?)
    : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<HomeRefitADGoodsItemVO, AppVhHomeMotorRefitBinding> {

        val binding = DataBindingUtil.inflate<AppVhHomeMotorRefitBinding>(LayoutInflater.from(parent.context),
                R.layout.app_vh_home_motor_refit, parent, false)

        @Suppress("UNCHECKED_CAST")
        val vh = object : DataBindingViewHolder<HomeRefitADGoodsItemVO, AppVhHomeMotorRefitBinding>(binding),
                IReactiveViewHolder<HomeRefitADGoodsItemVO> {

            var mData: HomeRefitADGoodsItemVO? = null

            override fun getReactiveDataIfExist(): ReactiveData<out HomeRefitADGoodsItemVO>? {
                return mData
            }

            // Property changes are ignored, so a changed VO only reaches the cell through another
            // setData call.
            override fun onPropertyChanged(sender: Observable?, data: HomeRefitADGoodsItemVO, propertyId: Int) {
                //do nothing
            }

            init {
                //指数广告item宽度固定
                val width: Int = (ScreenUtil.getScreenWidth(context) - UiUtil.dip2px(14f)) / 4
                // A fresh LayoutParams replaces viewGroup's params, keeping height as
                // wrap-content; because this runs in init, rebinding never resizes the cell.
                val layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                binding.viewGroup.layoutParams = layoutParams
            }

            override fun setData(data: HomeRefitADGoodsItemVO?) {
                super.setData(data)
                mData = data
                binding.vo = data
                // With a null VO only vo is cleared; the title, ad text and badge keep whatever
                // the previous item set.
                mData?.let {
                    binding.vBrandCarNameTV.setBrandCarInfo(it.brandName, it.goodName)
                    binding.vBrandCarNameTV.setTextSize(11)
                    // Only an explicit true shows the ad text; a null adInfoBean or a null flag
                    // falls through to the badge branch.
                    if (it.adInfoBean?.isShowAdText == true) {
                        binding.tvAdText.visible()
                        binding.vAdBageTV.gone()
                    } else {
                        binding.tvAdText.gone()
                        //角标
                        if (TextUtils.isEmpty(it.badge)) {
                            binding.vAdBageTV.gone()
                        } else {
                            binding.vAdBageTV.visible()
                            binding.vAdBageTV.setText(it.badge)
                            binding.vAdBageTV.setBg(it.badgeColor, getDp(2),
                                    getDp(2), getDp(2), getDp(2))
                        }
                    }
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
        }

        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
