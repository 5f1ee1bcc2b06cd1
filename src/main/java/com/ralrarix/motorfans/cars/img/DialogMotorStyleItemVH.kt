/*
 * Shows one style option of a dialog list as a card and reports taps on it. The creator builds
 * this holder and supplies the interaction callback. setData stores the item and pushes it into
 * the binding, then picks the background and text color from canEdit and select. Clicks read the
 * stored item, so a tap before setData, or on an item that is not editable, does nothing.
 */
package com.ralrarix.motorfans.cars.img

import android.graphics.Color
import androidx.databinding.Observable
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDialogMotorStyleItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class DialogMotorStyleItemVH(private val binding: AppVhDialogMotorStyleItemBinding, creator: DialogMotorStyleItemVHCreator)
    : DataBindingViewHolder<DialogMotorStyleItemVO2, AppVhDialogMotorStyleItemBinding>(binding)
        , IReactiveViewHolder<DialogMotorStyleItemVO2> {

    /**
     * Last item passed to setData; the click listener and getReactiveDataIfExist both read it.
     */
    var mData: DialogMotorStyleItemVO2? = null

    init {
        binding.cardView.setOnClickListener {
            // A null item gives null here, not false, so it passes this check but is then dropped
            // by the let below.
            if (mData?.canEdit == false) {
                return@setOnClickListener
            }
            mData?.let { creator.interact?.onItemClick(it) }
        }
    }

    override fun setData(data: DialogMotorStyleItemVO2?) {
        super.setData(data)
        mData = data
        binding.vh = this
        binding.vo = data
        // Applies the layout's bindings right away, so the manual styling below runs after them.
        binding.executePendingBindings()
        mData?.let {
            // There are three looks: editable and selected, editable and not selected, and not
            // editable, where select is ignored.
            if (it.canEdit) {
                binding.tvName.setTextColor(Color.parseColor("#111111"))
                if (it.select) {
                    binding.rootFl.setBackgroundResource(R.drawable.bg_ecfff8_stroke_1px_4cf0b6_radius_4dp)
                } else {
                    binding.rootFl.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f8f9fb_radius_4)
                }
            } else {
                binding.rootFl.setBackgroundResource(R.drawable.bg_fbfcfd_radius_4)
                binding.tvName.setTextColor(Color.parseColor("#B4B4B5"))
            }
            // Set for every non-null item; a null itemInfo leaves the text null.
            binding.tvName.text = it.itemInfo?.getShowNameMotorPattern(MainApplication.getInstance())
        }

    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Null until setData has run.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out DialogMotorStyleItemVO2>? = mData

    override fun onPropertyChanged(sender: Observable?, data: DialogMotorStyleItemVO2, propertyId: Int) {
    }
}
