/*
 * Inflates app_vh_user_zone_manger_widet without attaching it to the parent and wraps it in
 * UserZoneMangerViewHolder. The binding then gets both that holder and the itemInteract given to
 * this creator.
 */
package com.ralrarix.motorfans.modules.zone.manage.vovh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUserZoneMangerWidetBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class UserZoneMangerWidetVHCreator(val itemInteract: UserZoneMangerWidetItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UserZoneMangerWidetVO2, AppVhUserZoneMangerWidetBinding> {
        val binding = DataBindingUtil.inflate<AppVhUserZoneMangerWidetBinding>(LayoutInflater.from(parent.context),
                R.layout.app_vh_user_zone_manger_widet, parent, false)
        // Passing this lets the holder read itemInteract from the creator on every click.
        val vh = UserZoneMangerViewHolder(binding,this)
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
