/*
 * Builds the holder for the video banner row. It inflates the banner layout, wraps it in a
 * DetailVideoBannerViewHolder and sets both the holder and the interaction callback on the
 * binding.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDetailVideoBannerBinding

import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class DetailVideoBannerVHCreator(val interact: DetailVideoBannerItemInteract?, val heightRatio: Float = 0f) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DetailVideoBannerVO2, AppVhDetailVideoBannerBinding> {
        val binding: AppVhDetailVideoBannerBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_detail_video_banner, parent, false)
        // Passing the creator lets the holder read heightRatio when sizing its views and interact
        // when handling clicks.
        val vh = DetailVideoBannerViewHolder(binding, this)
        binding.vh = vh
        binding.itemInteract = interact
        return vh
    }

}
