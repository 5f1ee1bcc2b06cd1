/*
 * Binds a transfer-risk chat row. setData stores the item, then gives the binding the item, this
 * holder and the creator's interact handler before flushing the bindings at once.
 * onPropertyChanged is empty, so changes reported by the item do not redraw the row.
 */
package com.ralrarix.motorfans.message.vh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutChatMessageTransferRiskBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class ChatMessageTransferRiskViewHolder(
    private val binding: LayoutChatMessageTransferRiskBinding,
    private val creator: ChatMessageTransferRiskVHCreator
) :DataBindingViewHolder<ChatMessageTransferRiskVO2, LayoutChatMessageTransferRiskBinding>(binding),
    IReactiveViewHolder<ChatMessageTransferRiskVO2> {

    override fun onPropertyChanged(sender: Observable?, vo: ChatMessageTransferRiskVO2?, propertyId: Int) {}

    var mData: ChatMessageTransferRiskVO2? = null

    override fun setData(item: ChatMessageTransferRiskVO2?) {
        super.setData(item)
        mData = item
        binding.vo = mData
        binding.vh = this
        // Read from the creator on every bind, so all rows from one creator share the same
        // handler.
        binding.interact = creator.interact
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out ChatMessageTransferRiskVO2>? = mData
}
