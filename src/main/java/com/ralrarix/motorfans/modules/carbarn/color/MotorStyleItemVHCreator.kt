/*
 * Builds item view holders for motor style rows. It inflates the item layout without attaching it
 * to the parent, wraps it in a MotorStyleItemViewHolder that keeps this creator for tap handling,
 * and binds both the holder and the interact callback into the layout.
 */
package com.ralrarix.motorfans.modules.carbarn.color

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorStyleItemBinding

import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MotorStyleItemVHCreator(val interact: MotorStyleItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorStyleItemVO2, AppVhMotorStyleItemBinding> {
        val binding:AppVhMotorStyleItemBinding =DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),R.layout.app_vh_motor_style_item,parent,false)
        val vh= MotorStyleItemViewHolder(binding, this)
        binding.vh= vh
        // A null interact is allowed; taps then reach no callback.
        binding.itemInteract=interact
        return vh
    }
}
