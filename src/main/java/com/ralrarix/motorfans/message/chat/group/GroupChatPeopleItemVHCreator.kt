/*
 * Inflates the group-chat member row layout through data binding and wraps it in a
 * GroupChatPeopleItemViewHolder, giving the holder a reference back to this creator so its avatar
 * click can reach the shared itemInteract callback, which may be null.
 */
package com.ralrarix.motorfans.message.chat.group

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhGroupChatPeopleItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Creator-Ctrl
 *
 * @see GroupChatPeopleItemViewHolder
 **/
class GroupChatPeopleItemVHCreator
constructor(val itemInteract: GroupChatPeopleItemItemInteract?)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<GroupChatPeopleItemVO2, AppVhGroupChatPeopleItemBinding> {
        // attachToRoot is false because the list attaches the row itself; parent only supplies the
        // context and layout params.
        val createViewItem: AppVhGroupChatPeopleItemBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_group_chat_people_item,
                parent,
                false)
        val vh = GroupChatPeopleItemViewHolder(createViewItem, this)
        // Both binding variables are set before the holder is returned, so layout expressions can
        // use them from the first bind.
        createViewItem.vh = vh
        createViewItem.itemInteract = itemInteract
        return vh
    }
}
