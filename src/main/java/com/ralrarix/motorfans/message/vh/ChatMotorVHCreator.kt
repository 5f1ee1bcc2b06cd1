/*
 * Creates chat rows for motor items and puts a click filter between the layout and the caller's
 * handler. Each created row gets its own anonymous ChatMotorItemInteract, which drops clicks on
 * items that are sold or have status 0 or 3 and forwards the rest to the optional itemInteract.
 */
package com.ralrarix.motorfans.message.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhChatMotorBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ChatMotorVHCreator(val itemInteract: com.ralrarix.motorfans.message.vh.ChatMotorItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<com.ralrarix.motorfans.message.vh.ChatMotorVO2, AppVhChatMotorBinding> {
        val binding: AppVhChatMotorBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_chat_motor, parent, false)
        val viewHolder = com.ralrarix.motorfans.message.vh.ChatMotorViewHolder(binding)
        binding.vh = viewHolder
        // The binding gets this wrapper, never itemInteract itself, so a null itemInteract makes
        // every click do nothing; e.g. if_sell 0 with status 1 is forwarded.
        binding.itemInteract = object : com.ralrarix.motorfans.message.vh.ChatMotorItemInteract {
            override fun onItemClick(vo: com.ralrarix.motorfans.message.vh.ChatMotorVO2) {
                // Sold items and items with status 0 or 3 are not clickable
                if (!(vo.if_sell == 1 || vo.status == 0 || vo.status == 3)) {
                    itemInteract?.onItemClick(vo)
                }
            }
        }
        return viewHolder
    }

}
