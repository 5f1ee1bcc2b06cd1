/*
 * Inflates the hot brand zone item layout without attaching it to parent, wraps it in a
 * HotBrandZoneRecViewHolder and sets the holder and interact on the binding so layout expressions
 * can reach them; interact may be null.
 */
package com.ralrarix.motorfans.modules.zone.all

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhHotBrandZoneRecBinding

import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class HotBrandZoneRecVHCreator(val interact: HotBrandZoneRecItemInteract?) :
    ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<HotBrandZoneRecVO2, AppVhHotBrandZoneRecBinding> {
        return DataBindingUtil.inflate<AppVhHotBrandZoneRecBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_hot_brand_zone_rec,
            parent, false
        ).let {
            // Unlike the row creator, this one does not pass itself; the item holder takes only
            // the binding.
            HotBrandZoneRecViewHolder(it).also { vh ->
                it.vh = vh
                it.itemInteract = interact
            }
        }
    }
}
