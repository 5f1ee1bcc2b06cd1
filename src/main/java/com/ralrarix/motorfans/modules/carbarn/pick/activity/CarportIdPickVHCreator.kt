/*
 * Builds the view holder for an id-pick row, in the same way as the custom-pick creator but with
 * app_vh_carport_pick and CarportIdPickViewHolder. The binding gets the new holder as vh and the
 * optional interaction handler as itemInteract, so layout expressions can call into both.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.activity

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarportPickBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CarportIdPickVHCreator internal constructor(
    val interact: CarportPickItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CarportIdPickVO2, AppVhCarportPickBinding> {
        val inflater = LayoutInflaterWrapper.from(parent.getContext())
        // attachToParent is false; RecyclerView adds the returned item view to the parent later.
        val binding = DataBindingUtil.inflate<AppVhCarportPickBinding>(
            inflater,
            R.layout.app_vh_carport_pick,
            parent,
            false)
        val vh = CarportIdPickViewHolder(binding, this)
        binding.vh = vh
        // A null interact is set on the binding as is.
        binding.itemInteract = interact
        return vh;
    }
}
