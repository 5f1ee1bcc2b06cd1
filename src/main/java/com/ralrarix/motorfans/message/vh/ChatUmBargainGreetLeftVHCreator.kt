/*
 * Builds the view holder for a left-side bargain greeting message in a chat list, backed by a
 * data-binding layout. Each createViewHolder call inflates a new binding and defines a local
 * holder class that captures it. It then links the holder's tracking context to the creator's
 * parentContext and hands the holder and itemInteract to the binding. setData pushes a
 * ChatUmBargainGreetLeftVO2 into the binding and the avatar view, and property-change callbacks
 * from the data rerun setData so the row is rebound.
 */
package com.ralrarix.motorfans.message.vh

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhChatUmBargainGreetLeftBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import java.util.Collections

class ChatUmBargainGreetLeftVHCreator(
    val itemInteract: ChatUmBargainGreetLeftItemInteract?,
    val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ChatUmBargainGreetLeftVO2, AppVhChatUmBargainGreetLeftBinding> {
        val c = DataBindingUtil.inflate<AppVhChatUmBargainGreetLeftBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_chat_um_bargain_greet_left,
            parent,
            false
        )

        // Declared inside createViewHolder so it can use the binding c inflated just above; each
        // holder owns the binding made for it.
        class BargainGreetLeftViewHolder(creator: ChatUmBargainGreetLeftVHCreator) :
            DataBindingViewHolder<ChatUmBargainGreetLeftVO2, AppVhChatUmBargainGreetLeftBinding>(c),
            IReactiveViewHolder<ChatUmBargainGreetLeftVO2> {

            var mData: ChatUmBargainGreetLeftVO2? = null

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out ChatUmBargainGreetLeftVO2>? {
                return mData
            }

            // Called from the data's observable callback; rebinding the whole row is how any
            // changed property reaches the view.
            override fun onPropertyChanged(
                observable: Observable?,
                data: ChatUmBargainGreetLeftVO2,
                propertyId: Int
            ) {
                setData(data)
            }

            val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
                // Adds no key/value pairs of its own, whatever the key.
                override fun createContextDataInternal(s: String?): List<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }

            init {
                // Runs before the with block below, so the binding already has its tracking
                // context when setVh and setItemInteract are applied.
                buryPointContext.wrapBy(creator.parentContext)
                c.setBp(buryPointContext)
            }

            override fun setData(data: ChatUmBargainGreetLeftVO2?) {
                super.setData(data)
                mData = data
                c.setVh(this)
                c.vo = data
                data?.run {
                    c.idAvatar.setData(gender, autherimg)
                }

                // Applies the bindings now instead of on the next frame, so a recycled row does
                // not briefly show the previous item's values.
                c.executePendingBindings()
            }

        }

        with(BargainGreetLeftViewHolder(this)) {
            c.setVh(this)
            c.setItemInteract(itemInteract)
            return this
        }
    }
}
