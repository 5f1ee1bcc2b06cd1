/*
 * Builds view holders for region sub-section rows by inflating the data-bound layout and handing
 * each holder this creator. The holder reads its padding and text size from the config, so all
 * rows from one creator share the same look.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRegionalSubSectionBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class RegionalSubSectionVHCreator(val config: RegionalSubSectionConfig = RegionalSubSectionConfig()) :
    ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RegionalSubSectionVO2, AppVhRegionalSubSectionBinding> {
        // attachToParent is false because the RecyclerView adds the item view itself.
        val binding = DataBindingUtil.inflate<AppVhRegionalSubSectionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_regional_sub_section,
            parent,
            false
        )
        val vh = RegionalSubSectionViewHolder(binding, this)
        // The layout binds against the holder, so it must be set before the first bind.
        binding.vh = vh

        return vh
    }

}
