/*
 * Shows one brand zone item inside the horizontal row, sized to a quarter of the usable screen
 * width. The width is fixed once, when the holder is created, so recycled holders keep it. setData
 * only stores the item and hands it and the holder to the binding.
 */
package com.ralrarix.motorfans.modules.zone.all

import androidx.databinding.Observable

import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhHotBrandZoneRecBinding
import com.ralrarix.motorfans.modules.global.binding.getDp

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class HotBrandZoneRecViewHolder(
    private val viewBinding: AppVhHotBrandZoneRecBinding,
) : DataBindingViewHolder<HotBrandZoneRecVO2, AppVhHotBrandZoneRecBinding>(
    viewBinding
), IReactiveViewHolder<HotBrandZoneRecVO2> {

    var mData: HotBrandZoneRecVO2? = null

    init {
        // Four items per screen width, minus margins and spacing
        val width = (ScreenUtil.getScreenWidth(context) - getDp(30) - getDp(24)) / 4
        val layoutParams = viewBinding.brandZoneRecRoot.layoutParams
        layoutParams.width = width
        viewBinding.brandZoneRecRoot.layoutParams = layoutParams
    }

    override fun setData(data: HotBrandZoneRecVO2?) {
        super.setData(data)
        this.mData = data
        viewBinding.vh = this
        viewBinding.vo = data
        viewBinding.executePendingBindings()
    }


    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun onPropertyChanged(
        observable: Observable?,
        data: HotBrandZoneRecVO2,
        propertyId: Int,
    ) {

    }

    override fun getReactiveDataIfExist(): ReactiveData<out HotBrandZoneRecVO2>? {
        return mData
    }
}
