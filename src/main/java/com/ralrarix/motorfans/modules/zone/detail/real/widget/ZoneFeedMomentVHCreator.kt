/*
 * Builds view holders for zone feed moments: it inflates the base feed moment layout with data
 * binding, attaches an interact object from the supplied factory, and stores the new holder back
 * into the binding. Subclasses can override createVH to return a different holder over the same
 * binding.
 */
package com.ralrarix.motorfans.modules.zone.detail.real.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhBaseFeedMomentBinding
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentVO2
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentViewHolder
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * Description: 圈子的 feed 动态 item VHCreator，
 * 与 [com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentVO2]
 */
open class ZoneFeedMomentVHCreator(
    private val itemInteractCreator: () -> ZoneFeedMomentItemInteract
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<BaseFeedMomentVO2, AppVhBaseFeedMomentBinding> {
        val binding = DataBindingUtil.inflate<AppVhBaseFeedMomentBinding>(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_base_feed_moment, parent, false
        )
        // The factory runs once per created holder, so each binding gets whatever the factory
        // returns at that moment.
        binding.itemInteract = itemInteractCreator.invoke()
        return createVH(binding).also {
            // The holder is stored in the binding only after it exists, so layout expressions can
            // reach it.
            binding.vh = it
        }
    }


    open fun createVH(binding: AppVhBaseFeedMomentBinding): BaseFeedMomentViewHolder {
        return ZoneFeedMomentViewHolder(binding)
    }

}
