/*
 * Inflates the energy game item layout through data binding and builds its holder. The holder and
 * the optional interaction callback are stored on the binding, so the layout's expressions can
 * call into both.
 */
package com.ralrarix.motorfans.mine.sign.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhEnergyCrazyGameBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class EnergyCrazyGameVHCreator(private val itemInteract: EnergyCrazyGameItemInteract?) : ViewHolderCreator() {


    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<EnergyCrazyGameVO2, AppVhEnergyCrazyGameBinding> {
        val binding = DataBindingUtil.inflate<AppVhEnergyCrazyGameBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_energy_crazy_game,
            parent,
            false)
        // The holder must be put on the binding before it is returned, or the layout's expressions
        // that use it see null.
        var vh: EnergyCrazyGameViewHolder = EnergyCrazyGameViewHolder(binding)
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
