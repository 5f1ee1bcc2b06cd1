/*
 * Binds a top-section item to its layout, then pads the more-text view with fixed side values and
 * the item's top and bottom values. It also exposes the item to the pandora list framework as
 * reactive data.
 */
package com.ralrarix.motorfans.modules.home.near2

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhNearbyMoreTopSectionBinding
import com.ralrarix.motorfans.modules.global.binding.toPx

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class NearbyMoreTopSectionViewHolder(private val binding: AppVhNearbyMoreTopSectionBinding) :
    DataBindingViewHolder<NearbyMoreTopSectionVO2, AppVhNearbyMoreTopSectionBinding>(binding),
    IReactiveViewHolder<NearbyMoreTopSectionVO2> {

    var mData: NearbyMoreTopSectionVO2? = null

    /**
     * Empty, so property changes on the item do not re-bind the row.
     */
    override fun onPropertyChanged(sender: Observable?, data: NearbyMoreTopSectionVO2, propertyId: Int) {
    }

    override fun setData(data: NearbyMoreTopSectionVO2?) {
        super.setData(data)
        mData = data
        binding.vo = data
        binding.executePendingBindings()

        // Reads mData, which was just set from data, so a null item leaves the padding from the
        // previous bind.
        mData?.apply {
            // Left 10 and right 15 are converted as Floats and truncated by toInt, so a converted
            // 27.5 becomes 27 pixels.
            binding.vSectionMoreTV.setPadding(10f.toPx(binding.vSectionMoreTV).toInt(),
                dpPaddingTop.toPx(binding.vSectionMoreTV).toInt(),
                15f.toPx(binding.vSectionMoreTV).toInt(),
                dpPaddingBottom.toPx(binding.vSectionMoreTV).toInt())
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out NearbyMoreTopSectionVO2>? {
        return mData
    }
}
