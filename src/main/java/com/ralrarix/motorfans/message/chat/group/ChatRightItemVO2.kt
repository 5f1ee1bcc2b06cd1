/*
 * Wraps a GroupChatItemBean as a right-side chat list item, mirroring the left item.
 * setToViewHolder passes the item to the holder's setData. Impl holds one reactive holder that
 * receives forwarded property changes until unbindReactiveVh clears it. Here the bean is exposed
 * read-only.
 */
package com.ralrarix.motorfans.message.chat.group

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.message.chat.group.bean.GroupChatItemBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ChatRightItemVO2 : DataSet.Data, ReactiveData<ChatRightItemVO2>, ChatBaseBean {

    val groupChatItemBean: GroupChatItemBean

    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        vh?.setData(this)
    }

    class Impl(override val groupChatItemBean: GroupChatItemBean) : ChatRightItemVO2 {
        private var reactiveVh: IReactiveViewHolder<ChatRightItemVO2>? = null


        private val observable =
            BaseObservable().apply {
                addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        // A null sender is replaced by the observable itself before forwarding,
                        // and nothing happens while no holder is bound.
                        reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                    }
                })
            }


        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<ChatRightItemVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun dateLine(): String {
            // Returns an empty string when the bean has no dateLine, so callers never get null.
            return groupChatItemBean.dateLine ?: ""
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}
