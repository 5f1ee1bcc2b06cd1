/*
 * Builds data-binding rows for the zone index mine item. It inflates the layout, creates the
 * holder, and hands both the holder and the shared itemInteract to the binding, so the layout's
 * expressions can use them.
 */
package com.ralrarix.motorfans.modules.zone.index.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhZoneIndexMineItem2Binding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class ZoneIndexMineItem2VHCreator(val itemInteract: ZoneIndexMineItem2ItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ZoneIndexMineItem2VO2, AppVhZoneIndexMineItem2Binding> {
        // attachToRoot is false because the RecyclerView adds the row to parent itself.
        val d = DataBindingUtil.inflate<AppVhZoneIndexMineItem2Binding>(LayoutInflater.from(parent.context), R.layout.app_vh_zone_index_mine_item2, parent, false)
       val vh = ZoneIndexMineItem2ViewHolder(d)
        d.vh = vh
        // itemInteract may be null, and every row built by this creator shares the same instance.
        d.itemInteract = itemInteract
        return vh
    }
}
