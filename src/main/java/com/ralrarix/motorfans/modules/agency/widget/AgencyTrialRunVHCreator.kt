/*
 * Inflates the trial-run row with the plain LayoutInflater and creates its view holder. It then
 * sets that holder and the given itemInteract, which may be null, on the binding. The holder
 * itself keeps no reference to the creator or to itemInteract.
 */
package com.ralrarix.motorfans.modules.agency.widget

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAgencyTrialRunBinding

import osp.leobert.android.pandora.rv.ViewHolderCreator

class AgencyTrialRunVHCreator(
    private val itemInteract: AgencyTrialRunItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AgencyTrialRunVO2, AppVhAgencyTrialRunBinding> {
        val binding = DataBindingUtil.inflate<AppVhAgencyTrialRunBinding>(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_agency_trial_run,
            parent, false
        )

        val holder = AgencyTrialRunViewHolder(binding)
        binding.vh = holder
        binding.itemInteract = itemInteract

        return holder
    }
}
