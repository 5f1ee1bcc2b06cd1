/*
 * Builds the holder for an author row in a zone preview moment. Each setData wires a click
 * listener and the author view's tags from the VO, then pushes the VO to the binding. The binding
 * also gets the holder and the optional itemInteract.
 */
package com.ralrarix.motorfans.modules.zone.detail.preview.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhZonePreviewAuthorBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class ZonePreviewAuthorVHCreator(
    val itemInteract: ZonePreviewAuthorItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<
    ZonePreviewAuthorVO2, AppVhZonePreviewAuthorBinding> {
        val binding = DataBindingUtil.inflate<AppVhZonePreviewAuthorBinding>(
            LayoutInflater.from(parent.context), R.layout.app_vh_zone_preview_author,
            parent, false
        )
        val vh: DataBindingViewHolder<ZonePreviewAuthorVO2, AppVhZonePreviewAuthorBinding> =
            object : DataBindingViewHolder<ZonePreviewAuthorVO2, AppVhZonePreviewAuthorBinding>
                (binding) {
                var mData: ZonePreviewAuthorVO2? = null
                override fun setData(data: ZonePreviewAuthorVO2?) {
                    super.setData(data)
                    mData = data
                    // When data is null the tag and click setup is skipped and only binding.vo is
                    // updated.
                    data?.apply {
                        // A new listener with this creator and the current VO is set on every
                        // bind, so a recycled holder reports the item it now shows.
                        binding.authorView.onClickView =
                            ZonePreviewAuthorClickListener(this@ZonePreviewAuthorVHCreator, this)
                        // 隐藏置顶标签
                        binding.authorView.setTagTop(false)
                        // 加精
                        binding.authorView.setTagEssence(this.isEssence)
                        // 圈主
                        binding.authorView.setOwner(this.zoneOwnerIsAuthor)
                    }
                    // Runs after the author view setup and applies bindings at once, so a recycled
                    // row shows the new VO straight away.
                    binding.vo = data
                    binding.executePendingBindings()
                }

            }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
