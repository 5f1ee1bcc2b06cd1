/*
 * Shows one used-motor sort option through a data-binding layout and gives its label one of two
 * backgrounds, depending on whether the option is selected. setData stores the item, sets the
 * background, then binds itself and the item. Later selection changes arrive through
 * onPropertyChanged, which resets only the background.
 */
package com.ralrarix.motorfans.modules.usedmotor.index.view

import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorSortBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class UsedMotorSortVHCreatorViewHolder(
    private val binding: AppVhUsedMotorSortBinding
) : DataBindingViewHolder<UsedMotorSortVO2, AppVhUsedMotorSortBinding>(binding), IReactiveViewHolder<UsedMotorSortVO2> {

    /**
     * Only a change whose id equals the item's propertySelected resets the background; every other
     * property change is ignored here.
     */
    override fun onPropertyChanged(sender: Observable?, data: UsedMotorSortVO2, propertyId: Int) {
        if (propertyId == data.propertySelected) applyLabelBackground(data)
    }

    /**
     * Holds the bound item so getReactiveDataIfExist can return it; it is null before the first
     * bind or after binding null.
     */
    var mData: UsedMotorSortVO2? = null

    override fun setData(data: UsedMotorSortVO2?) {
        super.setData(data)
        this.mData = data
        // With a null item the label keeps the background from the previous bind.
        data?.let { applyLabelBackground(it) }
        binding.vh = this
        binding.vo = data
        // Runs the pending binding expressions now instead of on the next frame, so the views are
        // filled when setData returns.
        binding.executePendingBindings()
    }

    fun applyLabelBackground(vo: UsedMotorSortVO2) {
        if (vo.selected) binding.textLabel.setBackgroundResource(R.drawable.bg_ecfff8_radius_3dp)
        else binding.textLabel.setBackgroundResource(com.zennerel.emotofine.R.drawable.shape_f8f9fb_radius_3dp)
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out UsedMotorSortVO2>? {
        return mData
    }
}
