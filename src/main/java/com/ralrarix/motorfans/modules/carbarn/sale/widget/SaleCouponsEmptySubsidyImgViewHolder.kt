/*
 * Shows a banner of coupon images in a list row, with a number page indicator set up once when the
 * holder is built. setData stores the item, binds it to the layout, loads its image strings into
 * the banner and starts paging only when there is more than one image. A banner tap goes to the
 * creator's itemInteract. The stored item is also handed back to the list framework as the row's
 * reactive data, but property changes redraw nothing, so only a new setData call refreshes the
 * row.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.view.ViewGroup
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppVhSaleCouponsEmptySubsidyImgBinding
import com.ralrarix.motorfans.modules.global.binding.ViewBindingJava
import com.zennerel.emotofine.R
import com.youth.banner.BannerConfig
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 暂无优惠，降价补贴金
 */
class SaleCouponsEmptySubsidyImgViewHolder(private val dataBinding: AppVhSaleCouponsEmptySubsidyImgBinding,
                                           creator: SaleCouponsEmptySubsidyImgVHCreator
) : DataBindingViewHolder<SaleCouponsEmptySubsidyImgVO2,AppVhSaleCouponsEmptySubsidyImgBinding>(dataBinding),
    IReactiveViewHolder<SaleCouponsEmptySubsidyImgVO2> {
    /**
     * Last item given to setData. It is null before the first call and after setData(null), and
     * getReactiveDataIfExist returns it.
     */
    var mData: SaleCouponsEmptySubsidyImgVO2? = null

    /**
     * Runs once per holder, so this banner setup stays the same for every item the recycled row
     * later shows.
     */
    init {
        dataBinding.banner.apply {
            setBannerStyle(BannerConfig.NUM_INDICATOR)
            setIndicatorGravity(BannerConfig.RIGHT)

            // 数字指标器
            numIndicator.setBackgroundResource(R.drawable.shape_28292e_30a_radius_max)
            numIndicator.textSize = 12f

            // These params are changed in place. The width follows the indicator's text, and the
            // height is fixed at 20dp.
            val params = numIndicator.layoutParams
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = ViewBindingJava.dp2px(20)

            // Padding is uneven: 14.5dp on the left and 9.5dp on the right. There is no vertical
            // padding because the height is already fixed.
            numIndicator.setPadding(Utility.dip2px(14.5f),0,Utility.dip2px(9.5f),0)
            (params as? ViewGroup.MarginLayoutParams)?.run {
                setMargins(0,0,0, Utility.dip2px(14f))
                numIndicator.layoutParams = params
            }

            // Autoplay is off here. setData starts paging only for lists with more than one image.
            isAutoPlay(false)

            // itemInteract is read from the creator on each tap, and the banner's click argument
            // is passed on unchanged. A null itemInteract makes taps do nothing.
            setOnBannerListener { creator.itemInteract?.onItemClick(it) }
            setImageLoader(SaleCouponsEmptySubsidyImgLoader())

        }
    }


    override fun onPropertyChanged(
        sender: Observable?,
        data: SaleCouponsEmptySubsidyImgVO2,
        propertyId: Int
    ) {

    }

    /**
     * For null data the banner block is skipped, so the banner keeps the images of the previous
     * item. The final executePendingBindings applies the layout bindings now rather than on the
     * next frame.
     */
    override fun setData(data: SaleCouponsEmptySubsidyImgVO2?) {
        super.setData(data)
        mData = data
        dataBinding.vo = data

        mData?.let {
            dataBinding.banner.update(it.imgStrList)
            // For example, one or zero images are loaded but not started, and three images are
            // loaded and started.
            if (it.imgStrList.size>1) dataBinding.banner.start()
        }

        dataBinding.executePendingBindings()
    }


    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out SaleCouponsEmptySubsidyImgVO2>? {
        return mData
    }


}
