/*
 * Builds list rows for car brand items: it inflates the row layout with data binding and hands the
 * layout both the holder and the item interaction callback, once, at creation. Each later bind
 * goes through setData, which keeps the item and pushes it into the layout as its view object.
 */
package com.ralrarix.motorfans.group.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCircleMotorBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class CircleMotorVHCreator(val itemInteract: CircleMotorItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CircleMotorVO2, AppVhCircleMotorBinding> {
        val binding = DataBindingUtil.inflate<AppVhCircleMotorBinding>(LayoutInflater.from(parent.context)
            , R.layout.app_vh_circle_motor, parent, false)

        // The holder is an anonymous subclass, so the layout's vh variable points at this exact
        // instance, and setData is what the list calls for each bind.
        val vh = object : DataBindingViewHolder<CircleMotorVO2, AppVhCircleMotorBinding>(binding) {
            var mData: CircleMotorVO2? = null

            override fun setData(data: CircleMotorVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
            }

        }

        // These two values are set once per holder, not per bind, because they do not change when
        // the row is recycled for another item.
        binding.vh = vh
        binding.itemInteract = this.itemInteract

        return vh
    }
}
