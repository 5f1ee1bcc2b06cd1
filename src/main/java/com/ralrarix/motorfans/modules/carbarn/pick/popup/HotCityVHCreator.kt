/*
 * Creates hot-city row holders by inflating the layout and giving the binding both the new holder
 * and the shared interaction handler, so layout expressions can call back into them.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.popup

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhHotCityBinding

import osp.leobert.android.pandora.rv.ViewHolderCreator

class HotCityVHCreator(private val itemInteract: HotCityItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<HotCityVO2, AppVhHotCityBinding> {
        val cityBinding = DataBindingUtil.inflate<AppVhHotCityBinding>(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_hot_city,
            parent,
            false
        )
        val vh = HotCityViewHolder(cityBinding)
        // Set once per holder; the item-specific vo is bound later in HotCityViewHolder.setData.
        cityBinding.vh = vh
        cityBinding.itemInteract = itemInteract
        return vh
    }
}
