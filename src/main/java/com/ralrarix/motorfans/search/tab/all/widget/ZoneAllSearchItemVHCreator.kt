/*
 * Creates ZoneAllSearchItemViewHolder instances for zone search rows by inflating their data-bound
 * layout with a plain LayoutInflater. The new holder is also stored on the binding as vh. The one
 * item interaction passed to the creator is shared by every row it creates.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhZoneAllSearchItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class ZoneAllSearchItemVHCreator constructor(
    private val itemInteract: ZoneAllSearchtemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ZoneAllSearchItemVO2, AppVhZoneAllSearchItemBinding> {
        // The parent supplies the layout params only; attachToParent is false, so the view is
        // returned unattached.
        val binding = DataBindingUtil.inflate<AppVhZoneAllSearchItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_zone_all_search_item,
            parent, false
        )
        val holder = ZoneAllSearchItemViewHolder(binding)
        binding.vh = holder
        binding.itemInteract = itemInteract
        return holder
    }
}
