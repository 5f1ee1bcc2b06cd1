/*
 * Builds the recycler view holder for a zone-related row. It inflates the data-binding layout and
 * wraps it in a holder that keeps the bound item. The holder and the optional interaction callback
 * are put into the binding once at creation, so each later bind only swaps the item.
 */
package com.ralrarix.motorfans.modules.global.widget.circle

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhZoneRelatedByTopicBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class ZoneRelatedByTopicVHCreator(private val interact: ZoneRelatedByTopicItemInteract?) : ViewHolderCreator(){
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ZoneRelatedByTopicVO2, AppVhZoneRelatedByTopicBinding> {
        val binding : AppVhZoneRelatedByTopicBinding =DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.app_vh_zone_related_by_topic, parent, false
        )

        val vh=object : DataBindingViewHolder<ZoneRelatedByTopicVO2, AppVhZoneRelatedByTopicBinding>(binding) {
            var mData: ZoneRelatedByTopicVO2? = null
            override fun setData(data: ZoneRelatedByTopicVO2?) {
                super.setData(data)
                this.mData = data
                binding.vo = data

                // Forces the binding expressions to run now rather than on the next frame, so a
                // recycled row never briefly shows the previous item's values.
                binding.executePendingBindings()
            }

        }
        binding.vh = vh
        binding.itemInteract = interact
        return vh
    }
}
