/*
 * Builds data-binding view holders for city items in a Pandora list. Each holder is handed to its
 * binding as vh, and the shared interaction handler as itemInteract. setData pushes the item into
 * the binding, sets the background and name colour from the item's own resource getters, and then
 * runs the pending bindings at once. The item is also given back as the holder's reactive data.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.popup

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhPopCityItemBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class PopCityItemVHCreator(val interact: PopCityItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<PopCityItemVO2, AppVhPopCityItemBinding> {
        val binding: AppVhPopCityItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.app_vh_pop_city_item, parent, false)
        return object : DataBindingViewHolder<PopCityItemVO2, AppVhPopCityItemBinding>(binding), IReactiveViewHolder<PopCityItemVO2> {

            // Kept apart from the base holder's data so that getReactiveDataIfExist can return it.
            private var data: PopCityItemVO2? = null

            fun getMData(): PopCityItemVO2? {
                return data
            }

            fun setMData(data: PopCityItemVO2?) {
                this.data = data
            }

            // Colours are set by hand here because they come from methods on the item.
            // executePendingBindings applies the binding right away, so a recycled cell does not
            // briefly show the previous item.
            override fun setData(data: PopCityItemVO2?) {
                super.setData(data)
                this.data = data
                binding.vo = data
                this.data?.run {
                    binding.rootView.setBackgroundResource(getBackgroundResId())
                    binding.tvName.setTextColor(ContextCompat.getColor(context, getTextColor()))
                }
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun onPropertyChanged(p0: Observable?, data: PopCityItemVO2, p2: Int) {

            }

            // The item type is itself ReactiveData, so the bound item is returned as is.
            override fun getReactiveDataIfExist(): ReactiveData<out PopCityItemVO2>? {
                return data
            }
        }.also { binding.vh = it }.also { binding.itemInteract = interact }
    }
}
