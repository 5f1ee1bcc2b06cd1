/*
 * Builds holders for the energy many-rewards list item. It inflates the layout with data binding,
 * wraps the binding in a holder, and sets that holder and the optional callback on the binding.
 */
package com.ralrarix.motorfans.mine.sign.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhEnergyCrazyManyRewardsBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class EnergyCrazyManyRewardsVHCreator(private val itemInteract: EnergyCrazyManyRewardsItemInteract?) : ViewHolderCreator() {


    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<EnergyCrazyManyRewardsVO2, AppVhEnergyCrazyManyRewardsBinding> {
        // Passing false for attachment keeps the inflated view out of parent, because the list
        // attaches it itself.
        val binding = DataBindingUtil.inflate<AppVhEnergyCrazyManyRewardsBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_energy_crazy_many_rewards,
            parent,
            false)
        var vh: EnergyCrazyManyRewardsViewHolder = EnergyCrazyManyRewardsViewHolder(binding)
        binding.vh = vh
        // The callback may be null; the binding then holds null.
        binding.itemInteract = itemInteract
        return vh
    }
}
