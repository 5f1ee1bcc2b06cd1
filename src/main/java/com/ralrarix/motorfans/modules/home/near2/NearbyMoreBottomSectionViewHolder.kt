/*
 * Binds a bottom-section item to its layout, then pads the text view using the item's top and
 * bottom padding. It also exposes the item to the pandora list framework as reactive data.
 */
package com.ralrarix.motorfans.modules.home.near2

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhNearbyMoreBottomSectionBinding
import com.ralrarix.motorfans.modules.global.binding.toPx

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class NearbyMoreBottomSectionViewHolder(private val binding: AppVhNearbyMoreBottomSectionBinding)
    : DataBindingViewHolder<NearbyMoreBottomSectionVO2, AppVhNearbyMoreBottomSectionBinding>(binding),
        IReactiveViewHolder<NearbyMoreBottomSectionVO2> {

    var mData: NearbyMoreBottomSectionVO2? = null

    /**
     * Empty, so property changes on the item do not re-bind this row.
     */
    override fun onPropertyChanged(sender: Observable?, data: NearbyMoreBottomSectionVO2, propertyId: Int) {
    }

    override fun setData(data: NearbyMoreBottomSectionVO2?) {
        super.setData(data)
        mData = data
        binding.vo = data
        binding.executePendingBindings()

        // Padding is set only for a non-null item, so binding null leaves whatever padding the
        // recycled view last had.
        data?.apply {
            // Left and right are 34 converted by toPx against this view; top and bottom come from
            // the item and are converted the same way.
            binding.vBottomSectionTV.setPadding(34.toPx(binding.vBottomSectionTV),
                dpPaddingTop.toPx(binding.vBottomSectionTV),
                34.toPx(binding.vBottomSectionTV),
                dpPaddingBottom.toPx(binding.vBottomSectionTV))
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Returns the item from the last setData, or null before any bind or after binding null.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out NearbyMoreBottomSectionVO2>? {
        return mData
    }
}
