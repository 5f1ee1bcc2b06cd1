/*
 * Inflates the transfer-risk chat row without attaching it to the parent and returns a
 * ChatMessageTransferRiskViewHolder. The creator passes itself to the holder, which reads interact
 * from it on each bind, so the handler is given once here and shared by every row this creator
 * makes.
 */
package com.ralrarix.motorfans.message.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutChatMessageTransferRiskBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ChatMessageTransferRiskVHCreator(val interact: TransferRiskInteract) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ChatMessageTransferRiskVO2, LayoutChatMessageTransferRiskBinding>
    {
        return ChatMessageTransferRiskViewHolder(
            DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.layout_chat_message_transfer_risk,
                parent,
                false
            ), this
        )
    }
}
