/*
 * Builds the grouped brand row. It inflates the layout without attaching it to parent and creates
 * the holder with this creator, so inner grid clicks can reach itemInteract. It then sets the
 * holder and itemInteract as binding variables; a null itemInteract means those clicks go nowhere.
 */
package com.ralrarix.motorfans.cars.agency.brand

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhGroupBrandWithTitleBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class GroupBrandWithTitleVHCreator(val itemInteract: GroupBrandWithTitleItemInteract?):ViewHolderCreator(){

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<GroupBrandWithTitleVO2, AppVhGroupBrandWithTitleBinding> {
        val viewBinding = DataBindingUtil.inflate<AppVhGroupBrandWithTitleBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_group_brand_with_title,
            parent,
            false,)
        val icVh = GroupBrandWithTitleViewHolder(viewBinding,this)
        viewBinding.vh = icVh
        viewBinding.itemInteract = itemInteract
        return icVh
    }
}
