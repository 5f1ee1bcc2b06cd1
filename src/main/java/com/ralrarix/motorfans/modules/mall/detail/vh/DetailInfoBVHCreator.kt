/*
 * Creates price rows. It inflates the info layout unattached, wraps it in a DetailInfoBViewHolder,
 * and sets the holder and the optional itemInteract on the binding.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDetailInfoBBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class DetailInfoBVHCreator(
        val itemInteract: DetailInfoBItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DetailInfoBVO2, AppVhDetailInfoBBinding> {
        val binding = DataBindingUtil.inflate<AppVhDetailInfoBBinding>(LayoutInflater.from(parent.context)
                , R.layout.app_vh_detail_info_b
                , parent
                , false)

        val vh = DetailInfoBViewHolder(binding)
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }

}
