/*
 * Builds the outer view holder for a horizontally scrolling collection of competing car cards. It
 * inflates the collection layout without attaching it to the parent and wraps the binding in a
 * CarportCompeteCollectionViewHolder. The binding also receives the optional interact callback.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarportCompeteCollectionBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CarportCompeteCollectionVHCreator(
    val interact: CarportCompeteCollectionItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<CarportCompeteCollectionVO2, AppVhCarportCompeteCollectionBinding> {
        val binding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_carport_compete_collection,
            parent,
            false
        ) as AppVhCarportCompeteCollectionBinding

        // The holder keeps this creator so it can reach interact later for click and scroll
        // reports; a null interact just means those reports are skipped.
        val vh = CarportCompeteCollectionViewHolder(binding, this)
        binding.vh = vh
        binding.itemInteract = interact
        return vh
    }
}
