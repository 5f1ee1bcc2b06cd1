/*
 * Builds the row view holder for a right-side bargain greeting message in a chat list.
 * createViewHolder inflates the layout, gives the row its own tracking context and returns an
 * anonymous holder that binds a ChatUmBargainGreetRightVO2 through data binding, setting the
 * avatar and read label by hand as well. The holder is reactive: once an item has bound it, a
 * read-state notification repaints only the read label text and color. The item-interaction
 * handler passed to the constructor goes to every holder this creator makes.
 */
package com.ralrarix.motorfans.message.vh

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhChatUmBargainGreetRightBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ChatUmBargainGreetRightVHCreator(val itemInteract: ChatUmBargainGreetRightItemInteract?,
                                       val parentContext: BuryPointContextWrapper)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ChatUmBargainGreetRightVO2, AppVhChatUmBargainGreetRightBinding> {
        // attachToRoot is false because the list attaches the row itself; the parent is passed
        // only so layout params resolve against it.
        val b: AppVhChatUmBargainGreetRightBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_chat_um_bargain_greet_right,
                parent,
                false
        )

        val vh = object : DataBindingViewHolder<ChatUmBargainGreetRightVO2, AppVhChatUmBargainGreetRightBinding>(b), IReactiveViewHolder<ChatUmBargainGreetRightVO2> {
            // Each holder gets its own tracking context, chained to the creator's parentContext
            // through wrapBy and handed to the layout as bp.
            val buryPointContext = object : BuryPointContextWrapper() {}
            var mData: ChatUmBargainGreetRightVO2? = null

            init {
                buryPointContext.wrapBy(parentContext)
                b.setBp(buryPointContext)
            }

            override fun onPropertyChanged(sender: Observable?, data: ChatUmBargainGreetRightVO2, propertyId: Int) {
                // Only PROP_CHANGE_READ is handled and other ids are ignored; the label is redrawn
                // from mData, the last item passed to setData, not from the data argument.
                if (propertyId == ChatUmBargainGreetRightVO2.Impl.PROP_CHANGE_READ) {
                    mData?.let {
                        b.tvRead.text = it.isReadShowString
                        b.tvRead.setTextColor(if (it.isRead == true) ContextCompat.getColor(this.context, com.zennerel.emotofine.R.color.cbbbbbb) else ContextCompat.getColor(this.context, com.zennerel.emotofine.R.color.c5288F6))
                    }
                }
            }

            override fun setData(data: ChatUmBargainGreetRightVO2?) {
                super.setData(data)
                mData = data
                b.setVh(this)
                b.setVo(data)
                data?.run {
                    b.idAvatar.setData(gender, autherimg)
                    b.tvRead.text = isReadShowString
                    // A true isRead picks the first color, while false or null picks the second,
                    // so an unknown state shows as unread.
                    b.tvRead.setTextColor(if (isRead == true) ContextCompat.getColor(context, com.zennerel.emotofine.R.color.cbbbbbb) else ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c5288F6))
                }
                // Applies pending bindings now rather than on the next frame, so a recycled row
                // never briefly shows the previous item's values.
                b.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out ChatUmBargainGreetRightVO2>? {
                return mData
            }
        }
        b.setVh(vh)
        b.setItemInteract(itemInteract)
        return vh
    }
}
