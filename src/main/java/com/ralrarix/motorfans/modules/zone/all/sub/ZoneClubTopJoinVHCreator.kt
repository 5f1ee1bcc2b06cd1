/*
 * Builds holders for the top-join row by inflating its layout through the tracker library's
 * LayoutInflaterWrapper. The creator's one itemInteract, which may be null, is passed to each
 * binding, so all rows it makes share the same click handling.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhZoneClubTopJoinBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ZoneClubTopJoinVHCreator(val itemInteract: ZoneClubTopJoinItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ZoneClubTopJoinVO2, AppVhZoneClubTopJoinBinding> {
        // Inflating through the wrapper instead of LayoutInflater is what hooks these views into
        // the tracker library.
        val binding = DataBindingUtil.inflate<AppVhZoneClubTopJoinBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_zone_club_top_join,
            parent,
            false
        )
        // The holder sets vh on the binding again in setData; here it is set once so the layout
        // has it before the first bind.
        val viewHolder = ZoneClubTopJoinViewHolder(binding)
        binding.vh = viewHolder
        // A null itemInteract is still set, so the layout's handlers get null.
        binding.setItemInteract(itemInteract)
        return viewHolder
    }

}
