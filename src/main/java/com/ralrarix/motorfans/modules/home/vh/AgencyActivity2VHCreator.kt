/*
 * Creates plain, non-selectable view holders for agency activity rows from the same row layout
 * used by the selectable creator. The inflated binding's root is the holder's item view, and the
 * layout receives the holder and the optional interaction as binding variables.
 */
package com.ralrarix.motorfans.modules.home.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAgencyActivity2Binding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class AgencyActivity2VHCreator(
        private val itemInteract: AgencyActivity2ItemInteract?,
        private val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AgencyActivity2VO2, AppVhAgencyActivity2Binding> {
        val binding: AppVhAgencyActivity2Binding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_agency_activity2, parent, false)
        val holder = newViewHolder(binding, itemInteract)
        // Set after construction because the holder needs the binding first; layout expressions
        // can then reach the holder.
        binding.vh = holder
        binding.itemInteract = itemInteract
        return holder
    }

    /**
     * Uses the holder constructor without a proxy view or bind callback, so no selection state is
     * attached.
     */
    private fun newViewHolder(binding: AppVhAgencyActivity2Binding, interaction: AgencyActivity2ItemInteract?): DataBindingViewHolder<AgencyActivity2VO2, AppVhAgencyActivity2Binding> {
        return CollectionAgencyViewHolder(binding, interaction, parentContext)
    }
}
