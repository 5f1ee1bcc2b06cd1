/*
 * Creates the row for one switchable source entry. It inflates the layout and builds the holder
 * with a reference back to this creator, so that toggle events can reach interact. It then sets
 * the holder and interact on the binding.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorNewSourceBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * The holder reads interact through its creator on every toggle, so when interact is null, toggles
 * are not reported.
 */
class UsedMotorNewSourceVHCreator(
        val interact: UsedMotorNewSourceItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotorNewSourceVO2, AppVhUsedMotorNewSourceBinding> {
        val binding: AppVhUsedMotorNewSourceBinding =
                DataBindingUtil.inflate<AppVhUsedMotorNewSourceBinding>(
                        LayoutInflaterWrapper.from(parent.context),
                        R.layout.app_vh_used_motor_new_source,
                        parent,
                        false)
        // The holder gets this creator so it can reach interact when the switch changes.
        val vh = UsedMotorNewSourceViewHolder(binding, this)
        binding.vh = vh
        binding.itemInteract = interact
        return vh
    }

}
