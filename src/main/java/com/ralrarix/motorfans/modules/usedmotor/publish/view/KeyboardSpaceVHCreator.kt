/*
 * Creates holders for the blank spacer cells by inflating their layout through data binding and
 * storing the holder and itemInteract in the binding. CityController registers this creator with a
 * null itemInteract, so spacers get no callback there.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhKeyboardSpaceBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class KeyboardSpaceVHCreator(val itemInteract: KeyboardSpaceItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<KeyboardSpaceVO2, AppVhKeyboardSpaceBinding> {
        val vhBinding: AppVhKeyboardSpaceBinding
        vhBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.app_vh_keyboard_space, parent, false)

        // The holder is built from the binding alone and needs nothing from the creator.
        val vh = KeyboardSpaceViewHolder(vhBinding)
        vhBinding.vh = vh
        vhBinding.itemInteract = itemInteract
        return vh
    }
}
