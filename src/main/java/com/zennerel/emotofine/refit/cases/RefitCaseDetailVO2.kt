/*
 * Defines a key/value list item that pushes itself into a row holder and can hold one reactive
 * holder at a time. Impl keeps that holder between bind and unbind calls, and a private observable
 * forwards property changes to it while bound.
 */
package com.zennerel.emotofine.refit.cases

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RefitCaseDetailVO2 : DataSet.Data, ReactiveData<RefitCaseDetailVO2> {

    var key: String
    var value: String

    /**
     * Hands this item to the holder's setData, which fills the row's views.
     */
    override fun setToViewHolder(data: IViewHolder<DataSet.Data>?) {
        data?.setData(this)
    }

    class Impl(override var key: String, override var value: String) : RefitCaseDetailVO2 {

        /**
         * Null when unbound; a new bind replaces any earlier holder.
         */
        private var reactiveViewHolder: IReactiveViewHolder<RefitCaseDetailVO2>? = null

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<RefitCaseDetailVO2>?) {
            reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        private val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(
                object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        // A null sender is replaced by this observable, so the holder always
                        // receives a non-null source.
                        reactiveViewHolder?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId);
                    }
                }
            )
        }
    }
}
