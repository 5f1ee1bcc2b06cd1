/*
 * Builds the row view holder for layout app_vh_all_zone_more. It inflates the layout without
 * attaching it to the parent, then wraps it in an AllZoneMoreViewHolder. It stores both the holder
 * and the optional itemInteract in the binding's variables, so layout expressions can reach them.
 */
package com.ralrarix.motorfans.modules.zone.index.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAllZoneMoreBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class AllZoneMoreVHCreator constructor(
        val itemInteract: AllZoneMoreItemInteract?
)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AllZoneMoreVO2, AppVhAllZoneMoreBinding> {
        val binding = DataBindingUtil
                .inflate<AppVhAllZoneMoreBinding>(LayoutInflaterWrapper.from(parent.context),
                        R.layout.app_vh_all_zone_more,
                        parent,
                        false)
        val viewHolder = AllZoneMoreViewHolder(binding)
        // Setting vh at creation lets layout expressions use the holder before the first setData,
        // which sets it again.
        binding.vh = viewHolder
        binding.itemInteract = itemInteract
        return viewHolder
    }
}
