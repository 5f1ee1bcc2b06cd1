/*
 * Inflates the item layout, wraps it in a holder, and stores the holder and the interaction
 * callback in the binding variables. The holder keeps this creator and reads interact on every
 * click, so a null interact turns clicks into no-ops.
 */
package com.ralrarix.motorfans.cars.img

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDialogMotorStyleItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class DialogMotorStyleItemVHCreator(val interact: DialogMotorStyleItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<DialogMotorStyleItemVO2, AppVhDialogMotorStyleItemBinding> {
        // attachToParent is false because the RecyclerView adds the item view itself.
        val binding = DataBindingUtil.inflate<AppVhDialogMotorStyleItemBinding>(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_dialog_motor_style_item,
                parent,
                false)
        val vh = DialogMotorStyleItemVH(binding, this)
        // The holder sets vh again on every setData.
        binding.vh = vh
        binding.itemInteract = interact
        return vh
    }
}
