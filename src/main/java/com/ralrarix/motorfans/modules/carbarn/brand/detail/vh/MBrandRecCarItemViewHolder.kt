/*
 * Shows one recommended-car card. In init the card width is fixed from the screen width, so the
 * width is set once for each holder. setData gives the item and this holder to the binding, then
 * fills the badge view vAdNewIV by separate ad and non-ad rules. Only after that does it apply the
 * binding.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.vh

import android.view.View

import androidx.databinding.Observable

import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMBrandRecCarItemBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.global.binding.toPx

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MBrandRecCarItemViewHolder constructor(
    val binding: AppVhMBrandRecCarItemBinding
) : DataBindingViewHolder<MBrandRecCarItemVO2, AppVhMBrandRecCarItemBinding>(binding),IReactiveViewHolder<MBrandRecCarItemVO2> {
    var mData: MBrandRecCarItemVO2? = null

    init {
        val layoutParams = binding.vContainerCV.layoutParams
        // Takes the 12 and three 10 values away from the screen width, each converted by toPx, and
        // divides by 3.3. Example: on a 1080 screen where toPx gives 36 and 30, the width is (1080
        // - 36 - 90) / 3.3 = 289.09, which truncates to 289.
        layoutParams.width = (((ScreenUtil.getScreenWidth(context) - 12.toPx(context)) - 10.toPx(context) * 3) / 3.3f).toInt()
        binding.vContainerCV.layoutParams = layoutParams
    }

    override fun setData(data: MBrandRecCarItemVO2?) {
        super.setData(data)
        this.mData = data
        binding.setVh(this)
        binding.setVo(data)
        if (null != mData) {
            // For ads the badge text comes from the ad info bean and is shown only when that text
            // is non-empty.
            if (mData!!.itemInfo.isAdInfo) {
                binding.vAdNewIV.setText(mData!!.itemInfo.getAdInfoBean()?.badge ?: "")
                binding.vAdNewIV.setVisible(!mData!!.itemInfo.getAdInfoBean()?.badge.isNullOrEmpty())
                binding.vAdNewIV.setBgRec(
                    mData!!.itemInfo.badgeColor, 2.getDp(), 0, 0, 0
                )
            } else {
                // Writes a fixed label into the shared itemInfo bean itself. Later binds then see
                // a non-empty badge and skip this check.
                if (mData!!.itemInfo.badge.isNullOrEmpty() && mData!!.isFirstCarOnsaleLableNew() == true) {
                    mData!!.itemInfo.badge = "新车上市"
                }
                // Hidden with GONE when the item has no badge text, so it takes no space.
                binding.vAdNewIV.setVisibility(if (mData!!.itemInfo.badge.isNullOrEmpty()) View.GONE else View.VISIBLE)
                binding.vAdNewIV.setText(mData!!.itemInfo.badge ?: "")
                binding.vAdNewIV.setBgRec(
                    mData!!.itemInfo.badgeColor, 2.getDp(), 0, 0, 0
                )
            }
        }
        // Runs after the direct view changes so the binding applies the item in the same pass.
        binding.executePendingBindings()
    }
    override fun onPropertyChanged(sender: Observable?, data: MBrandRecCarItemVO2, propertyId: Int) {}

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Null until setData has bound an item.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out MBrandRecCarItemVO2>? {
        return mData
    }
}
