/*
 * Creates the holder for the whole hot-city block. It inflates the block layout through the
 * tracking inflater wrapper, passes itself to SelectHotCityViewHolder and sets interact on the
 * binding. The holder keeps this creator, and on each setData it reads parentContext and wraps the
 * creator into the interaction objects of the nested cells.
 */
package com.ralrarix.motorfans.modules.address.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSelectHotCityBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class SelectHotCityVHCreator(val interact: SelectHotCityItemInteract?,
                             val parentContext: BuryPointContextWrapper)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SelectHotCityVO2,
            AppVhSelectHotCityBinding> {
        val binding = DataBindingUtil.inflate<AppVhSelectHotCityBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_select_hot_city,
                parent,
                false)
        // Passing `this` lets the holder reach interact's owner and parentContext later, when it
        // binds data.
        val holder = SelectHotCityViewHolder(binding, this)
        binding.itemInteract = this.interact
        return holder
    }

}
