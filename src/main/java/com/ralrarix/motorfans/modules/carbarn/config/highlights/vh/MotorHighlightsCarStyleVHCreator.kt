/*
 * Builds the view holder for one car-style highlight item. It inflates the item layout through
 * LayoutInflaterWrapper and wraps the binding in MotorHighlightsCarStyleViewHolder, which keeps a
 * reference back to this creator so item clicks can reach itemInteract.
 */
package com.ralrarix.motorfans.modules.carbarn.config.highlights.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorHighlightsCarStyleBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MotorHighlightsCarStyleVHCreator(val itemInteract:MotorHighlightsCarStyleItemInteract?): ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorHighlightsCarStyleVO2, AppVhMotorHighlightsCarStyleBinding> {
        val binding = DataBindingUtil.inflate<AppVhMotorHighlightsCarStyleBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_motor_highlights_car_style,
            parent,
            false
        )
        val vh = MotorHighlightsCarStyleViewHolder(binding, this)
        // The holder exists before these binding variables are set, so layout expressions can use
        // both vh and itemInteract; itemInteract may be null.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
