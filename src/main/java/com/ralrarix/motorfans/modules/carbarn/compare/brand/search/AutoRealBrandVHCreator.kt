/*
 * Builds data-bound view holders for real-brand rows: each holder inflates its layout without
 * attaching it to the parent, keeps the bound AutoRealBrandVO2 and pushes it into the binding,
 * while the holder itself and the shared itemInteract are set on the binding once, at creation.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAutoRealBrandBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class AutoRealBrandVHCreator(val itemInteract: AutoRealBrandItemInteract?)
    : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<AutoRealBrandVO2, AppVhAutoRealBrandBinding> {

        val binding: AppVhAutoRealBrandBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_auto_real_brand,
                parent, false)

        val vh = object :
                DataBindingViewHolder<AutoRealBrandVO2, AppVhAutoRealBrandBinding>(
                        binding) {
            var mData: AutoRealBrandVO2? = null
            // Each rebind replaces both mData and binding.vo, so the stored item and the displayed
            // item stay the same; a null item clears both.
            override fun setData(data: AutoRealBrandVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
            }

        }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
