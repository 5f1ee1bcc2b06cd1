/*
 * Inflates the hot brand zone row layout without attaching it to parent, wraps it in a
 * HotBrandZoneListViewHolder and puts the holder and interact on the binding for the layout's
 * expressions. The creator passes itself along so the holder can forward inner item clicks to
 * interact; a null interact drops them.
 */
package com.ralrarix.motorfans.modules.zone.all

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhHotBrandZoneListBinding

import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class HotBrandZoneListVHCreator(val interact: HotBrandZoneListItemInteract?) :
    ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<HotBrandZoneListVO2, AppVhHotBrandZoneListBinding> {
        return DataBindingUtil.inflate<AppVhHotBrandZoneListBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_hot_brand_zone_list,
            parent,
            false
        ).let {
            HotBrandZoneListViewHolder(it, this@HotBrandZoneListVHCreator).also { vh ->
                it.vh = vh
                it.itemInteract = interact
            }
        }
    }
}
