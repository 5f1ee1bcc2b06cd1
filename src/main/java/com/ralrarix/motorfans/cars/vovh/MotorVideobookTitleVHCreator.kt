/*
 * Creates the view holder for a title row. The holder only binds a MotorVideobookTitleVO2 to its
 * layout and has no inner list.
 */
package com.ralrarix.motorfans.cars.vovh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorVideobookTitleBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class MotorVideobookTitleVHCreator(val itemInteract: MotorVideobookTitleItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorVideobookTitleVO2, AppVhMotorVideobookTitleBinding> {
        var vh = object : DataBindingViewHolder<MotorVideobookTitleVO2, AppVhMotorVideobookTitleBinding>(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.app_vh_motor_videobook_title, parent, false)
        ) {
            var mData: MotorVideobookTitleVO2? = null

            override fun setData(data: MotorVideobookTitleVO2?) {
                super.setData(data)
                mData = data
                // The layout reads the value through binding.vo. executePendingBindings applies it
                // at once rather than on the next frame.
                binding.vo = mData
                binding.executePendingBindings()
            }
        }
        // The holder and itemInteract, which may be null, go into the binding once the holder
        // exists, so the layout can call them.
        vh.binding.vh = vh
        vh.binding.itemInteract = itemInteract
        return vh
    }

}
