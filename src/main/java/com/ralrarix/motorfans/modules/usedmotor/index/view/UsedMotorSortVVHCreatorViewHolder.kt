/*
 * Shows one used-motor sort option in a data-binding layout and sets its label text colour by
 * selection. A selected option gets a fixed hex colour, and any other option gets a colour
 * resource read through the holder's context. setData stores the item, colours the label and binds
 * itself and the item. Selection changes arrive later through onPropertyChanged, which recolours
 * the label without rebinding.
 */
package com.ralrarix.motorfans.modules.usedmotor.index.view

import android.graphics.Color

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorSortVBinding
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class UsedMotorSortVVHCreatorViewHolder(
    private val binding: AppVhUsedMotorSortVBinding
) : DataBindingViewHolder<UsedMotorSortVO2, AppVhUsedMotorSortVBinding>(binding), IReactiveViewHolder<UsedMotorSortVO2> {

    /**
     * The label is recoloured only when the changed property id equals the item's
     * propertySelected.
     */
    override fun onPropertyChanged(sender: Observable?, data: UsedMotorSortVO2, propertyId: Int) {
        if (propertyId == data.propertySelected) applyLabelTextColor(data)
    }

    /**
     * Returned by getReactiveDataIfExist; it stays null until a non-null item is bound.
     */
    var mData: UsedMotorSortVO2? = null

    override fun setData(data: UsedMotorSortVO2?) {
        super.setData(data)
        this.mData = data
        // A null item leaves the label colour from the previous bind.
        data?.let { applyLabelTextColor(it) }
        binding.vh = this
        binding.vo = data
        // Forces the bindings to run at once, so the views show the new item before setData
        // returns.
        binding.executePendingBindings()
    }

    private fun applyLabelTextColor(vo: UsedMotorSortVO2) {
        if (vo.selected) binding.textLabel.setTextColor(Color.parseColor("#FF5924"))
        else binding.textLabel.setTextColor(context.getColor(R.color.c0D1E38_C7C9D0))
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out UsedMotorSortVO2>? {
        return mData
    }
}
