/*
 * Builds the row view holder for a left-side bargain message in a chat list. It inflates the
 * layout, gives each row a tracking context chained to parentContext and passes the
 * item-interaction handler to the binding. Unlike the right-side greeting holder, this holder
 * rebinds the whole row through setData on any property change from the bound item.
 */
package com.ralrarix.motorfans.message.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhChatUmBargainLeftBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ChatUmBargainLeftVHCreator(
    val itemInteract: ChatUmBargainLeftItemInteract?,
    val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ChatUmBargainLeftVO2, AppVhChatUmBargainLeftBinding> {
        val b: AppVhChatUmBargainLeftBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_chat_um_bargain_left,
            parent,
            false
        )

        val vh = object :
            DataBindingViewHolder<ChatUmBargainLeftVO2, AppVhChatUmBargainLeftBinding>(b),
            IReactiveViewHolder<ChatUmBargainLeftVO2> {
            val buryPointContext = object : BuryPointContextWrapper() {}
            var mData: ChatUmBargainLeftVO2? = null

            init {
                buryPointContext.wrapBy(parentContext)
                b.setBp(buryPointContext)
            }

            override fun onPropertyChanged(sender: Observable?, data: ChatUmBargainLeftVO2, propertyId: Int) {
                // Every property id, including the price-change id 1, rebinds the row from the
                // data argument.
                setData(data)
            }

            override fun setData(data: ChatUmBargainLeftVO2?) {
                super.setData(data)
                mData = data
                b.setVh(this)
                b.setVo(data)
                data?.run {
                    // The avatar is set by hand from gender and image; when data is null it is not
                    // touched and keeps its previous content.
                    b.idAvatar.setData(gender, autherimg)
                }
                b.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out ChatUmBargainLeftVO2>? {
                // Null until the first setData call.
                return mData
            }
        }
        // Set here as well so the binding already holds the holder before the first setData.
        b.setVh(vh)
        b.setItemInteract(itemInteract)
        return vh
    }
}
