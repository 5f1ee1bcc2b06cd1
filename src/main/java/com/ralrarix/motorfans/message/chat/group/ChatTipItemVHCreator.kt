/*
 * Builds the row view for a chat tip item by inflating its data-binding layout and wrapping it in
 * a view holder that can also receive item property changes. setData stores the item, writes the
 * message and date text into the views, hides the message when it is blank, and then pushes the
 * holder and item into the binding. The interaction handler given to the creator is shared by
 * every holder it creates.
 */
package com.ralrarix.motorfans.message.chat.group

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhChatTipItemBinding
import com.ralrarix.motorfans.modules.global.binding.setVisible
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null; it is passed as-is to each binding this creator inflates.
 */
class ChatTipItemVHCreator(private val itemInteract: ChatTipItemItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ChatTipItemVO2, AppVhChatTipItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhChatTipItemBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_chat_tip_item,
                parent, false)
        val vh: DataBindingViewHolder<ChatTipItemVO2, AppVhChatTipItemBinding> = object : DataBindingViewHolder<ChatTipItemVO2, AppVhChatTipItemBinding>(binding), IReactiveViewHolder<ChatTipItemVO2> {
            // Holds the last item given to setData, so getReactiveDataIfExist returns null until
            // the first bind.
            private var data: ChatTipItemVO2? = null
            override fun getReactiveDataIfExist(): ReactiveData<out ChatTipItemVO2>? = data

            var mData: ChatTipItemVO2?
                get() = data
                set(value) {data = value}

            override fun setData(data: ChatTipItemVO2?) {
                super.setData(data)
                this.data = data
                // A null item clears both text views to empty strings instead of leaving old row
                // text.
                binding?.msg?.text = data?.msg ?: ""
                binding?.dateStr?.text = data?.dateLine ?: ""
                // mData reads the field set just above; a null item or a null or blank msg gives
                // true, so the message view is hidden.
                binding?.msg?.setVisible(!(mData?.msg?.isBlank() ?: true))
                binding.vh = this
                binding.vo = data
                // Applies the binding immediately rather than on the next frame, so the row shows
                // the new item before it is laid out.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Left empty, so property changes reported by a bound item do not refresh this row.
            override fun onPropertyChanged(sender: Observable?, data: ChatTipItemVO2, propertyId: Int) {

            }

        }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
