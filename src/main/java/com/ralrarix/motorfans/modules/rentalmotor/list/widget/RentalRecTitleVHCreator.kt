/*
 * Creates holders for the rental rec title row. It inflates the layout without attaching it, then
 * stores the new holder and the optional item interaction in the binding before returning the
 * holder. Unlike the time creator, it takes no tracking context or visibility flag.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRentalRecTitleBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RentalRecTitleVHCreator(private val itemInteract: RentalRecTitleItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RentalRecTitleVO2, AppVhRentalRecTitleBinding> {
        val binding = DataBindingUtil.inflate<AppVhRentalRecTitleBinding>(
                LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_rental_rec_title, parent, false)
        val vh = RentalRecTitleViewHolder(binding)
        binding.vh = vh
        // itemInteract may be null, and the binding then receives null.
        binding.itemInteract = itemInteract
        return vh
    }

}
