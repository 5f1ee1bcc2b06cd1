/*
 * Builds the row view for one system-notification item. It inflates the row layout through the
 * tracking inflater wrapper without attaching it to the parent, wraps the binding in
 * MessageNotifySystemViewHolder, and wires the holder and the optional click handler into the
 * binding once for each created row.
 */
package com.ralrarix.motorfans.message.notify

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMessageNotifySystemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MessageNotifySystemVHCreator(val itemInteract: com.ralrarix.motorfans.message.notify.MessageNotifySystemItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<com.ralrarix.motorfans.message.notify.MessageNotifySystemVO2, AppVhMessageNotifySystemBinding>{
        val binding: AppVhMessageNotifySystemBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_message_notify_system, parent, false)
        val viewHolder = com.ralrarix.motorfans.message.notify.MessageNotifySystemViewHolder(binding)
        // Set here once at creation; setData assigns the holder again on every bind.
        binding.vh = viewHolder
        binding.itemInteract = itemInteract
        return viewHolder
    }
}
