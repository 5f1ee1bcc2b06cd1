/*
 * Shows one system-notification row and keeps its unread badge in step with the item. setData
 * stores the item, draws the badge, hands the holder and item to the binding and flushes it at
 * once. Later, when the item calls onPropertyChanged with id 0, as clearMsgCnt does, only the
 * badge is redrawn from mData.
 */
package com.ralrarix.motorfans.message.notify

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhMessageNotifySystemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MessageNotifySystemViewHolder(private val binding: AppVhMessageNotifySystemBinding) : DataBindingViewHolder<com.ralrarix.motorfans.message.notify.MessageNotifySystemVO2, AppVhMessageNotifySystemBinding>(binding),
        IReactiveViewHolder<com.ralrarix.motorfans.message.notify.MessageNotifySystemVO2> {

    var mData: com.ralrarix.motorfans.message.notify.MessageNotifySystemVO2? = null

    fun updateMessageCount() {
        // A null item counts as zero, so the badge is hidden; e.g. count 3 shows "3", while count
        // 0 hides the view.
        if (mData?.messageCount ?: 0 > 0) {
            visible(binding.messageCount)
            binding.messageCount.text = mData?.messageCount.toString()
        } else {
            gone(binding.messageCount)
        }
    }

    override fun onPropertyChanged(sender: Observable?, data: com.ralrarix.motorfans.message.notify.MessageNotifySystemVO2, propertyId: Int) {
        // Only id 0 is handled; any other id is ignored.
        when (propertyId) {
            0 -> {
                updateMessageCount()
            }
        }
    }

    override fun setData(item: com.ralrarix.motorfans.message.notify.MessageNotifySystemVO2?) {
        super.setData(item)
        mData = item
        updateMessageCount()
        binding.vh = this
        binding.vo = item
        // Runs the pending bindings now, so the row shows the new item immediately instead of on a
        // later frame.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out com.ralrarix.motorfans.message.notify.MessageNotifySystemVO2>? {
        return mData
    }
}
