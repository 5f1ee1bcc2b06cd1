/*
 * Builds the row view holder for layout app_vh_all_zone_title. It inflates the layout without
 * attaching it to the parent, then wraps it in an AllZoneTitleViewHolder. It stores both the
 * holder and the optional itemInteract in the binding's variables, so layout expressions can reach
 * them.
 */
package com.ralrarix.motorfans.modules.zone.index.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAllZoneTitleBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class AllZoneTitleVHCreator constructor(
        val itemInteract: AllZoneTitleItemInteract?
)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AllZoneTitleVO2, AppVhAllZoneTitleBinding> {
        val binding = DataBindingUtil
                .inflate<AppVhAllZoneTitleBinding>(LayoutInflaterWrapper.from(parent.context),
                        R.layout.app_vh_all_zone_title,
                        parent,
                        false)
        val viewHolder = AllZoneTitleViewHolder(binding)
        // Setting vh at creation lets layout expressions use the holder before the first setData,
        // which sets it again.
        binding.vh = viewHolder
        binding.itemInteract = itemInteract
        return viewHolder
    }
}
