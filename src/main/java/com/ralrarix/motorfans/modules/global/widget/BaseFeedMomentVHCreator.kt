/*
 * Builds the list row for a feed moment. It inflates the moment layout through data binding and
 * gives the binding the shared interaction callback. It then creates a BaseFeedMomentViewHolder
 * with this creator's zone flag and tracking context wrapper, and stores that holder back in the
 * binding.
 */
package com.ralrarix.motorfans.modules.global.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhBaseFeedMomentBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper

class BaseFeedMomentVHCreator(val itemInteract: BaseFeedMomentItemInteract?,
                              val zoneEnabled: Boolean = false,
                              val parentContextWrapper: BuryPointContextWrapper = BuryPointContextWrapper.createDefault()) : ViewHolderCreator() {
    /**
     * Inflates the layout without attaching it to the parent, because the list attaches rows
     * itself.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<BaseFeedMomentVO2, AppVhBaseFeedMomentBinding> {
        val binding: AppVhBaseFeedMomentBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.app_vh_base_feed_moment, parent, false)
        binding.itemInteract = itemInteract
        // Turns off nested scrolling on the content view inside the row.
        binding.vhMomentContent.isNestedScrollingEnabled = false
        // The holder is stored in the binding only after it exists, so it is created first and
        // then set inside also.
        return createVH(binding)
            .also { binding.setVh(it) }
    }

    /**
     * Reuses the constructor arguments, so every holder from one creator shares the same zone flag
     * and context wrapper.
     */
    fun createVH(binding: AppVhBaseFeedMomentBinding) =
        BaseFeedMomentViewHolder(binding,zoneEnabled,parentContextWrapper)

}
