/*
 * Binds a GroupChatPeopleItemVO2 to the member row. It loads the avatar with a default image,
 * shows a gender icon only for a positive resource id, fills in the name, and shows the more
 * button only when isGroupLeader is true. It then sets the vh and vo binding variables and flushes
 * bindings. The avatar's single-click listener is attached once in init and reads mData at click
 * time, so it reports the item most recently bound. As a reactive holder it exposes mData, and its
 * onPropertyChanged does nothing.
 */
package com.ralrarix.motorfans.message.chat.group

import android.view.View
import androidx.databinding.Observable
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhGroupChatPeopleItemBinding
import com.ralrarix.motorfans.modules.global.binding.backgroundRes
import com.ralrarix.motorfans.modules.global.binding.setVisible
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * @see GroupChatPeopleItemVO2
 **/
class GroupChatPeopleItemViewHolder
constructor(private val itemBinding: AppVhGroupChatPeopleItemBinding,
            creator: GroupChatPeopleItemVHCreator)
    : DataBindingViewHolder<GroupChatPeopleItemVO2, AppVhGroupChatPeopleItemBinding>(itemBinding),
        IReactiveViewHolder<GroupChatPeopleItemVO2> {

    // Replaced on every setData and null until the first bind, so avatar clicks before then are
    // ignored.
    var mData: GroupChatPeopleItemVO2? = null

    init {
        // Attached once per holder, not per bind, so a recycled row keeps one listener.
        itemBinding?.groupLeaderImg?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                mData?.let {
                    creator.itemInteract?.headListener(it)
                }
            }
        })
    }

    override fun setData(data: GroupChatPeopleItemVO2?) {
        super.setData(data)
        mData = data

        ImageLoader.adapterLoadImg5(itemBinding.groupLeaderImg, data?.bean?.avatar, R.drawable.default_user)

        // only a positive resource id is a gender icon
        val genderId = mData?.bean?.genderIcon()?.takeIf { it > 0 }
        // A genderIcon() result of 0 or -1, or a null bean, gives null here, and the icon is
        // hidden with gone so it takes no space.
        if (genderId != null) {
            itemBinding.groupLeaderSex.visible()
            itemBinding.groupLeaderSex.backgroundRes(genderId)
        } else {
            itemBinding.groupLeaderSex.gone()
        }

        itemBinding.groupLeaderName?.text = mData?.bean?.userName

        // Null data compares as false, which hides the button.
        itemBinding.moreBtn.setVisible(data?.isGroupLeader == true)

        itemBinding.vh = this
        itemBinding.vo = data
        // Applies the new variables synchronously, so the row shows this item's values before it
        // is drawn rather than waiting for the next binding pass.
        itemBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    // Returns null until setData has run.
    override fun getReactiveDataIfExist(): ReactiveData<out GroupChatPeopleItemVO2>? = mData


    override fun onPropertyChanged(sender: Observable?, data: GroupChatPeopleItemVO2, propertyId: Int) {

    }
}
