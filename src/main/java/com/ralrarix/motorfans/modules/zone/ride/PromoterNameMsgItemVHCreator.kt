/*
 * Builds the data-bound holder for one promoter row of a ride. The holder keeps the last item
 * given to setData. The two click listeners, set once at creation, read that item when tapped.
 */
package com.ralrarix.motorfans.modules.zone.ride

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhPromoterNameMsgItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Rows of the ride's promoters. A tap on a row goes to itemInteract's onClickListener, a tap on
 * its send-message button to onSendMsgListener; a null itemInteract ignores both.
 */
class PromoterNameMsgItemVHCreator(val itemInteract: PromoterNameMsgItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<PromoterNameMsgItemVO2, AppVhPromoterNameMsgItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhPromoterNameMsgItemBinding>(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_promoter_name_msg_item, parent, false)
        val vh = object : DataBindingViewHolder<PromoterNameMsgItemVO2, AppVhPromoterNameMsgItemBinding>(binding) {
            // Last bound item; it is null until the first setData, so a tap before that does
            // nothing.
            var mData: PromoterNameMsgItemVO2? = null
            override fun setData(data: PromoterNameMsgItemVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                // Flushes bindings now so a recycled row shows its new promoter at once.
                binding.executePendingBindings()
            }
        }
        // Listeners are set once per holder and read mData on each tap, so they follow the row
        // through recycling.
        binding.root.setOnClickListener {
            vh.mData?.let { itemInteract?.onClickListener(it) }
        }
        binding.sendMsgBtn.setOnClickListener {
            vh.mData?.let { itemInteract?.onSendMsgListener(it) }
        }
        return vh
    }
}
