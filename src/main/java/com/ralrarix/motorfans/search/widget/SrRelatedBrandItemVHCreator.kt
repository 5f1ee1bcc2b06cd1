/*
 * Builds the view holder for one brand item inside the horizontal related-brand list. The binding
 * receives the holder and the interact once, at creation, and the row model on every setData. The
 * layout's own bindings therefore draw the item and route taps. The holder keeps the last row in
 * mData.
 */
package com.ralrarix.motorfans.search.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSrRelatedBrandItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SrRelatedBrandItemVHCreator(private val itemInteract: SrRelatedBrandItemItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SrRelatedBrandItemVO2, AppVhSrRelatedBrandItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhSrRelatedBrandItemBinding>(
            LayoutInflater.from(parent.context), R.layout.app_vh_sr_related_brand_item, parent, false
        )
        val vh = object : DataBindingViewHolder<SrRelatedBrandItemVO2, AppVhSrRelatedBrandItemBinding>(binding) {

            var mData: SrRelatedBrandItemVO2? = null

            override fun setData(data: SrRelatedBrandItemVO2?) {
                super.setData(data)
                mData = data
                binding.setVo(data)
            }

        }

        binding.setVh(vh)
        // The interact is fixed per creator, so every holder this creator makes shares the same
        // callback.
        binding.setItemInteract(itemInteract)

        return vh
    }
}
