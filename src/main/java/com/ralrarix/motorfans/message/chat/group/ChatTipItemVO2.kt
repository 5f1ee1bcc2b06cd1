/*
 * Describes a chat tip item with a fixed message and a changeable date line, and lets the item
 * push itself into a view holder through setToViewHolder. Impl keeps a private observable and
 * forwards its property-change callbacks to whichever reactive view holder is bound at that
 * moment.
 */
package com.ralrarix.motorfans.message.chat.group

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ChatTipItemVO2 : DataSet.Data, ReactiveData<ChatTipItemVO2>,ChatBaseBean {

    val msg: String

    var dateLine : String

    /**
     * A null holder does nothing; otherwise the holder receives this item through setData.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override var dateLine: String,
               override val msg: String) : ChatTipItemVO2 {

        private val observable = BaseObservable()

        private var reactiveVh: IReactiveViewHolder<ChatTipItemVO2>? = null

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // If the sender is null, the item's own observable is reported as the sender.
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        /**
         * Only one holder is kept, so binding another replaces the earlier one.
         */
        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<ChatTipItemVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun dateLine(): String =dateLine

        /**
         * Once unbound, later callbacks reach no holder.
         */
        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }


    }
}
