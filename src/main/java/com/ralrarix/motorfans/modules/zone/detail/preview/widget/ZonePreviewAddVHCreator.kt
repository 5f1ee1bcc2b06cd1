/*
 * Builds the holder for the add row by inflating app_vh_zone_preview_add with data binding. The
 * binding receives the holder and the optional itemInteract so layout expressions can reach both.
 * Each setData stores the VO in the holder and pushes it to the binding.
 */
package com.ralrarix.motorfans.modules.zone.detail.preview.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhZonePreviewAddBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class ZonePreviewAddVHCreator(
    val itemInteract: ZonePreviewAddItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<
    ZonePreviewAddVO2, AppVhZonePreviewAddBinding> {
        val binding = DataBindingUtil.inflate<AppVhZonePreviewAddBinding>(
            LayoutInflater.from(parent.context), R.layout.app_vh_zone_preview_add,
            parent, false
        )
        val vh: DataBindingViewHolder<ZonePreviewAddVO2, AppVhZonePreviewAddBinding> = object :
            DataBindingViewHolder<ZonePreviewAddVO2, AppVhZonePreviewAddBinding>(binding) {
            var mData: ZonePreviewAddVO2? = null

            override fun setData(data: ZonePreviewAddVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                // Applying the bindings at once keeps a recycled row from briefly showing the
                // previous VO.
                binding.executePendingBindings()
            }
        }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
