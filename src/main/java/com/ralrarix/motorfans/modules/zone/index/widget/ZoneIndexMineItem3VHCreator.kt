/*
 * Builds the data-bound holder for one zone cell of a zone group row; each setData pushes the new
 * item into the binding, while the click interact is set once at creation.
 */
package com.ralrarix.motorfans.modules.zone.index.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhZoneIndexMineItem3Binding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class ZoneIndexMineItem3VHCreator(val itemInteract: ZoneIndexMineItem3ItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ZoneIndexMineItem3VO2, AppVhZoneIndexMineItem3Binding> {
        // Not attached to the parent here; the RecyclerView adds the view itself.
        val d = DataBindingUtil.inflate<AppVhZoneIndexMineItem3Binding>(LayoutInflater.from(parent.context), R.layout.app_vh_zone_index_mine_item3, parent, false)
        val vh = object : DataBindingViewHolder<ZoneIndexMineItem3VO2, AppVhZoneIndexMineItem3Binding>(d) {
            override fun setData(data: ZoneIndexMineItem3VO2?) {
                super.setData(data)
                d.vo = data
                // Flushes bindings now so a recycled cell shows its new zone without waiting a
                // frame.
                d.executePendingBindings()
            }
        }
        // vh and itemInteract are bound once per holder; vo changes on every setData.
        d.vh = vh
        d.itemInteract = itemInteract
        return vh
    }
}
