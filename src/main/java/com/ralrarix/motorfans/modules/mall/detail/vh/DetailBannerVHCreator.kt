/*
 * Builds banner rows for the list. It inflates the banner layout unattached, because the list adds
 * holder views itself. It also passes itself to the DetailBannerViewHolder, which reads
 * itemInteract when a page is clicked.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDetailBannerBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class DetailBannerVHCreator(

        val itemInteract: DetailBannerItemInteract?

) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DetailBannerVO2, AppVhDetailBannerBinding> {

        val binding = DataBindingUtil.inflate<AppVhDetailBannerBinding>(LayoutInflater.from(parent.context)
                , R.layout.app_vh_detail_banner
                , parent
                , false)

        val vh = DetailBannerViewHolder(binding, this)
        // The layout expressions reach the holder and the optional click handler through these
        // binding variables.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
