/*
 * Image-banner row for a coupon item. It has the same setup and flow as the empty-subsidy holder
 * but uses its own item type, layout binding, creator and image loader. The indicator and click
 * wiring happen once in init. Each setData loads the item's image strings and starts paging only
 * for more than one image. Property changes on the item are ignored.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.view.ViewGroup
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppVhSaleCouponsImgBinding
import com.ralrarix.motorfans.modules.global.binding.ViewBindingJava
import com.zennerel.emotofine.R
import com.youth.banner.BannerConfig
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class SaleCouponsImgViewHolder(private val dataBinding: AppVhSaleCouponsImgBinding,creator:SaleCouponsImgVHCreator
) : DataBindingViewHolder<SaleCouponsImgVO2,AppVhSaleCouponsImgBinding>(dataBinding),
    IReactiveViewHolder<SaleCouponsImgVO2> {

    /**
     * Holds the item from the last setData, null until then. It is returned as the row's reactive
     * data.
     */
    var mData: SaleCouponsImgVO2? = null

    init {
        dataBinding.banner.apply {
            setBannerStyle(BannerConfig.NUM_INDICATOR)
            setIndicatorGravity(BannerConfig.RIGHT)

            // 数字指标器
            numIndicator.setBackgroundResource(R.drawable.shape_28292e_30a_radius_max)
            numIndicator.textSize = 12f

            val params = numIndicator.layoutParams
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = ViewBindingJava.dp2px(20)
            numIndicator.setPadding(Utility.dip2px(14.5f),0,Utility.dip2px(9.5f),0)
            (params as? ViewGroup.MarginLayoutParams)?.run {
                setMargins(0,0,0, Utility.dip2px(14f))
                numIndicator.layoutParams = params
            }

            isAutoPlay(false)

            // The tap argument is forwarded as is. If the creator's itemInteract is null, taps are
            // dropped.
            setOnBannerListener { creator.itemInteract?.onItemClick(it) }
            setImageLoader(SaleCouponsImgLoader())

        }
    }


    /**
     * Empty, so changes to the bound item do not update the row until setData runs again.
     */
    override fun onPropertyChanged(sender: Observable?, data: SaleCouponsImgVO2, propertyId: Int) {
    }

    override fun setData(data: SaleCouponsImgVO2?) {
        super.setData(data)
        mData = data
        dataBinding.vo = data
        mData?.let {
            dataBinding.banner.update(it.imgStrList)
            // A single image stays still because autoplay was turned off in init. Two or more
            // images start the banner.
            if (it.imgStrList.size>1) dataBinding.banner.start()
        }
        dataBinding.executePendingBindings()


    }



    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out SaleCouponsImgVO2>? {
        return mData
    }
}
