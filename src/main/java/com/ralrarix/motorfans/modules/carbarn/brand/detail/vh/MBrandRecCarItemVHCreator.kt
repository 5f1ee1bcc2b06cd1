/*
 * Builds the recycler view holders for a brand page's recommended-car cards, using data binding
 * over one layout. The creator inflates the binding, fixes the card width, and wires the holder
 * and the shared interaction handler into it. Each setData call stores the item, rebinds it and
 * then sets the badge label's text, visibility and background. Ad items take their badge from the
 * ad info, while other items may receive a new-on-market badge written back onto the item itself.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.vh

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMBrandRecCarItemBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.global.binding.toPx
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null and is handed unchanged to every binding this creator inflates.
 */
class MBrandRecCarItemVHCreator(
        val itemInteract: MBrandRecCarItemItemInteract?,
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MBrandRecCarItemVO2, AppVhMBrandRecCarItemBinding> {

        val binding = DataBindingUtil.inflate<AppVhMBrandRecCarItemBinding>(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_m_brand_rec_car_item,
                parent, false)
        val vh = object : DataBindingViewHolder<MBrandRecCarItemVO2, AppVhMBrandRecCarItemBinding>(binding),
                IReactiveViewHolder<MBrandRecCarItemVO2> {
            init {
                // three items per screen width, minus the outer and inner margins
                val p = binding.vContainerCV.layoutParams
                // Sizing happens once per holder. For example, with a 1080px screen at 3x density,
                // 15dp is 45px and 10dp is 30px, so the width is (1080 - 90 - 60) / 3 = 310px.
                p.width = (ScreenUtil.getScreenWidth(getContext()) - 15.toPx(context) * 2 - 10.toPx(context) * 2) / 3
                binding.vContainerCV.layoutParams = p
            }

            // Kept so getReactiveDataIfExist can return the bound item, which must therefore
            // itself be ReactiveData.
            var mData: MBrandRecCarItemVO2? = null

            override fun setData(data: MBrandRecCarItemVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = mData

                mData?.itemInfo?.let {
                    if (it.isAdInfo) {
                        // Plain let runs even for a null badge, giving empty text and a hidden
                        // label.
                        it.adInfoBean?.badge.let {
                            binding.vAdNewIV.text = it ?: ""
                            setVisible(binding.vAdNewIV, !it.isNullOrEmpty())
                        }
                        binding.vAdNewIV.setBg(it.badgeColor, 6.getDp(), 0, 0, 0)
                    } else {
                        //设置是否展示
                        if (it.badge.isNullOrEmpty()) {
                            // The badge is stored on the item, so later rebinds keep it.
                            if (it.isNewOnMarket) it.badge = "上新"
                        }
                        binding.vAdNewIV.visibility = if (it.badge.isNullOrEmpty()) View.GONE else View.VISIBLE
                        binding.vAdNewIV.text = it.badge ?: ""
                        binding.vAdNewIV.setBg(it.badgeColor, 6.getDp(), 0, 0, 0)
                    }
                }
                // Applies the binding now rather than on the next frame, so a recycled view never
                // shows the previous item's values.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MBrandRecCarItemVO2?>? {
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: MBrandRecCarItemVO2, propertyId: Int) {
            }
        }
        // Set here so the binding has the holder before the first setData.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
