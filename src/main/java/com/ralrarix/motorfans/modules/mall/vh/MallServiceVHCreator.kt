/*
 * Builds view holders for MallServiceVO2 rows by inflating app_vh_mall_service without attaching
 * it to the parent. Each new binding receives its holder and the creator's itemInteract once, at
 * creation, so every row made by one creator sends its events to the same handler, which may be
 * null.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallServiceBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallServiceVHCreator(val itemInteract: MallServiceItemInteract?)
    : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallServiceVO2, AppVhMallServiceBinding> {
        val binding = DataBindingUtil.inflate<AppVhMallServiceBinding>(
                LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_mall_service,
                parent, false)
        val viewHolder = MallServiceViewHolder(binding)
        binding.vh = viewHolder
        binding.itemInteract = itemInteract
        return viewHolder
    }
}
