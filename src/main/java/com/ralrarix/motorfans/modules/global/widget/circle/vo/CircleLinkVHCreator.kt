/*
 * Creates the holder for a row that shows a single link entry. The holder's init block sets the
 * link view's margins and click listener once per holder. Each setData then stores the item, fills
 * the link view and hands the item to the binding. The interaction callback is attached to the
 * binding once and may be null.
 */
package com.ralrarix.motorfans.modules.global.widget.circle.vo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCircleLinkBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class CircleLinkVHCreator(private val interact: CircleLinkItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CircleLinkVO2, AppVhCircleLinkBinding> {
        val binding: AppVhCircleLinkBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.app_vh_circle_link, parent, false)
        val vh: DataBindingViewHolder<CircleLinkVO2, AppVhCircleLinkBinding> =
            object : DataBindingViewHolder<CircleLinkVO2, AppVhCircleLinkBinding>(binding) {
                var mData: CircleLinkVO2? = null

                init {
                    binding.viewMotorLink.reViewMargin(14, 10, 14, 0)
                    // The listener is registered once but reads mData when clicked, so it reports
                    // whichever item is bound at that moment; with no callback the click does
                    // nothing.
                    binding.viewMotorLink.setOnClickListenerSpecial { if (interact != null) interact.onLinkClick("${mData?.carId}") }
                }

                override fun setData(data: CircleLinkVO2?) {
                    super.setData(data)
                    this.mData = data
                    // Only the first link entry is shown; a null or empty link list skips this call.
                    data?.link?.takeIf { it.isNotEmpty() }?.let {
                        binding.viewMotorLink.setLinkData(it[0])
                    }
                    // No executePendingBindings follows here, so the binding expressions apply on
                    // the binding's next scheduled pass rather than immediately.
                    binding.vo = data
                }
            }
        binding.vh = vh
        binding.itemInteract = interact
        return vh
    }
}
