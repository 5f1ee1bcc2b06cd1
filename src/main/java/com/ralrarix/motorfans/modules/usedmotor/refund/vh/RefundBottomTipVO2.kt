/*
 * Defines the data item for the refund bottom-tip row, which holds only its tip text. The item
 * passes itself to a holder through setToViewHolder. Impl forwards changes from its own
 * BaseObservable to the reactive holder that bindReactiveVh set. It stops forwarding once
 * unbindReactiveVh clears that holder.
 */
package com.ralrarix.motorfans.modules.usedmotor.refund.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RefundBottomTipVO2 : DataSet.Data, ReactiveData<RefundBottomTipVO2> {

    val tipStr: String

    /**
     * If holder is null, nothing is set.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val tipStr: String) : RefundBottomTipVO2 {

        val observable: BaseObservable = BaseObservable().apply {
            this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by the observable itself. If no holder is bound,
                    // the change is dropped.
                    reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        /**
         * Holds a single holder, so binding a new one replaces the previous one. The callback
         * above reads this field at the time each change arrives.
         */
        private var reactiveVh: IReactiveViewHolder<RefundBottomTipVO2>? = null

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<RefundBottomTipVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}
