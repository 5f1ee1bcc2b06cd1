/*
 * Builds the endurance container row for a Pandora RecyclerView: it inflates the data-binding
 * layout through the tracker's inflater wrapper and wraps the result in
 * FilterEnduranceContainerViewHolder.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFilterEnduranceContainerBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class FilterEnduranceContainerVHCreator(val itemInteract: FilterEnduranceContainerItemInteract?)
    : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FilterEnduranceContainerVO2, AppVhFilterEnduranceContainerBinding> {
        val binding: AppVhFilterEnduranceContainerBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_filter_endurance_container, parent, false)
        // The holder receives this creator so its grid and seek-bar callbacks can reach
        // itemInteract; the binding gets both the holder and itemInteract, which may be null.
        val vh = FilterEnduranceContainerViewHolder(binding, this)
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
