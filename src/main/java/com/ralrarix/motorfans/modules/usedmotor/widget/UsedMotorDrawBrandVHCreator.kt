/*
 * Builds the view holder for the brand filter row. It inflates the data-binding layout through the
 * tracking-aware inflater and wraps it in UsedMotorDrawBrandViewHolder. It then puts the holder
 * and the shared item callback into the binding's variables.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDrawBrandBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UsedMotorDrawBrandVHCreator(val itemInteract: UsedMotorDrawBrandItemInteract?, parentContext: BuryPointContextWrapper) : ViewHolderCreator() {

    /**
     * Kept public so that each holder this creator makes can chain its own tracking context under
     * this one.
     */
    val buryPointContext: BuryPointContextWrapper = parentContext

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotorDrawBrandVO2, AppVhUsedMotorDrawBrandBinding> {
        val binding: AppVhUsedMotorDrawBrandBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_used_motor_draw_brand,
                parent,
                false
        )
        // Passing this creator lets the holder reach itemInteract and buryPointContext later.
        val viewHolder = UsedMotorDrawBrandViewHolder(this, binding)

        binding.vh = viewHolder
        binding.itemInteract = itemInteract

        return viewHolder
    }
}
