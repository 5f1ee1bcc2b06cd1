/*
 * Inflates the key cell layout through data binding for each new key holder. It puts the holder
 * and the click callback into the binding so the layout can route taps to itemInteract.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhKeyBoardBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class KeyBoardVHCreator(val itemInteract:KeyBoardItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<KeyBoardVO2, AppVhKeyBoardBinding> {
        val vhBinding: AppVhKeyBoardBinding
        vhBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.app_vh_key_board, parent, false)

        // The holder keeps this creator so it can ask itemInteract for the ignore state when it
        // colours the text.
        val vh = KeyBoardViewHolder(vhBinding, this)
        vhBinding.vh = vh
        vhBinding.itemInteract = itemInteract
        return vh
    }
}
