/*
 * Builds data-bound view holders for auto-complete result rows: each inflates its layout without
 * attaching it to the parent, and the holder plus the shared itemInteract are set on the binding
 * once, at creation, while each data bind updates the row's view object.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAutoResultBrandBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class AutoResultVHCreator(val itemInteract: AutoResultBrandItemInteract?)
    : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<AutoResultBrandVO2, AppVhAutoResultBrandBinding> {

        val binding: AppVhAutoResultBrandBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_auto_result_brand,
                parent, false)

        val vh = object :
                DataBindingViewHolder<AutoResultBrandVO2, AppVhAutoResultBrandBinding>(
                        binding) {
            var mData: AutoResultBrandVO2? = null
            // Each rebind replaces both mData and binding.vo, keeping the holder's stored item and
            // the layout's item the same; a null item clears both.
            override fun setData(data: AutoResultBrandVO2?) {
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
