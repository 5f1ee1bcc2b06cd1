/*
 * Creates the delete-key holder: it inflates the holder's layout through data binding and stores
 * the new holder and the delete callback in the binding, where the layout can call onItemClick.
 * CityController passes a callback that forwards to its listener's onDelClick.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhKeyboardDelBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class KeyboardDelVHCreator(val itemInteract: KeyboardDelItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<KeyboardDelVO2, AppVhKeyboardDelBinding> {


        val vhBinding: AppVhKeyboardDelBinding
        vhBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.app_vh_keyboard_del, parent, false)

        val vh = KeyboardDelViewHolder(vhBinding)
        vhBinding.vh = vh
        vhBinding.itemInteract = itemInteract
        return vh
    }

}
