/*
 * Builds the view holder for the custom-pick row. It inflates app_vh_carport_custom_pick through
 * data binding, wraps the binding in a CarportCustomPickViewHolder, and sets the binding's vh and
 * itemInteract variables so the layout can reach both.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.activity

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarportCustomPickBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CarportCustomPickVHCreator internal constructor(
    val interact:CarportCustomPickItemInteract?
):ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CarportCustomPickVO2, AppVhCarportCustomPickBinding> {
        // The parent is passed only for layout params; attachToParent is false because
        // RecyclerView attaches the view itself.
        val binding: AppVhCarportCustomPickBinding = DataBindingUtil.inflate<AppVhCarportCustomPickBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_carport_custom_pick,
                parent,
                false)
        val vh = CarportCustomPickViewHolder(binding,this)
        binding.vh = vh
        // interact may be null and is handed to the binding unchanged.
        binding.itemInteract = interact
        return vh
    }
}
