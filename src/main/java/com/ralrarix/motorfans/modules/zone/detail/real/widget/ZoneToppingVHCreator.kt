/*
 * Inflates the pinned-entry row layout through the tracker's inflater wrapper and builds a
 * ZoneToppingVH holding this creator, so the holder's click dispatch reaches the itemInteract
 * passed in here.
 */
package com.ralrarix.motorfans.modules.zone.detail.real.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhZoneToppingBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ZoneToppingVHCreator(
    val  itemInteract: ZoneToppingItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ZoneToppingVO2, AppVhZoneToppingBinding> {
        val zoneBinding: AppVhZoneToppingBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_zone_topping, parent, false
        )
        // Sets vh and itemInteract on the binding before any data arrives; setData sets vh again
        // on each bind.
        return ZoneToppingVH(zoneBinding, this).also {
            zoneBinding.vh = it
            zoneBinding.itemInteract = itemInteract
        }
    }
}
