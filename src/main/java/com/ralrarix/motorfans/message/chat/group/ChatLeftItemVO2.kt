/*
 * Wraps a GroupChatItemBean as a left-side chat list item. setToViewHolder hands the item to a
 * holder's setData. Impl keeps one bound reactive holder and forwards property changes from its
 * private BaseObservable to it until unbindReactiveVh clears it.
 */
package com.ralrarix.motorfans.message.chat.group

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.message.chat.group.bean.GroupChatItemBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ChatLeftItemVO2 : DataSet.Data, ReactiveData<ChatLeftItemVO2>, ChatBaseBean {

    var groupChatItemBean: GroupChatItemBean

    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        vh?.setData(this)
    }

    class Impl(override var groupChatItemBean: GroupChatItemBean) : ChatLeftItemVO2 {
        private var reactiveVh: IReactiveViewHolder<ChatLeftItemVO2>? = null


        private val observable =
            BaseObservable().apply {
                addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        // When a change arrives without a sender, the observable itself is passed,
                        // so the holder always gets a non-null sender; nothing happens while no
                        // holder is bound.
                        reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                    }
                })
            }


        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<ChatLeftItemVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun dateLine(): String {
            // A null dateLine in the bean yields an empty string, never null.
            return groupChatItemBean.dateLine ?: ""
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}
