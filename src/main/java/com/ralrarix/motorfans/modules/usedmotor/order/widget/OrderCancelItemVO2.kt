/*
 * Defines the row model for one cancel reason: a data set entry that the dialog toggles through
 * hasSelect and that can notify a bound reactive view holder. Impl wraps an OrderCancelReason bean
 * and forwards property changes from its own BaseObservable to whichever holder is bound.
 */
package com.ralrarix.motorfans.modules.usedmotor.order.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.api.usedmotor.bean.OrderCancelReason

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface OrderCancelItemVO2 : DataSet.Data, ReactiveData<OrderCancelItemVO2> {

    fun getItemTitle(): String

    fun getItemId(): Int

    var hasSelect: Boolean

    class Impl(val bean: OrderCancelReason) : OrderCancelItemVO2 {
        override var hasSelect: Boolean = false

        private var reactiveViewHolder: IReactiveViewHolder<OrderCancelItemVO2>? = null
        private val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                // Forwards only while a holder is bound; a null sender is replaced by this item's
                // observable.
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    if (null != reactiveViewHolder)
                        reactiveViewHolder?.onPropertyChanged(
                                sender ?: observable,
                                this@Impl,
                                propertyId)
                }
            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<OrderCancelItemVO2>?) {
            reactiveViewHolder = holder
        }

        override fun getItemId(): Int {
            // A null id becomes 0, so several reasons without ids share id 0, and the dialog's
            // onSelect toggles them together.
            return bean.id ?: 0
        }

        override fun getItemTitle(): String {
            return bean.reason ?: ""
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }

    /**
     * Default for every implementation: hands this item to the holder, and does nothing when
     * holder is null.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
