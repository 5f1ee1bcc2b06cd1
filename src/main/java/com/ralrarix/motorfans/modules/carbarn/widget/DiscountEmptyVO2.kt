/*
 * Models the empty-discount item's data as a title plus reactive hooks. setToViewHolder pushes the
 * data into a holder and does nothing for a null holder. Impl owns one private BaseObservable, and
 * its property-change callback forwards each change to whichever reactive holder is currently
 * bound. bindReactiveVh and unbindReactiveVh swap that single reference, so a second bind replaces
 * the first.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DiscountEmptyVO2 : DataSet.Data, ReactiveData<DiscountEmptyVO2> {
    val title: String

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(override val title: String) : DiscountEmptyVO2 {
        private val observable: BaseObservable = BaseObservable()
        private var reactiveVH: IReactiveViewHolder<DiscountEmptyVO2>? = null

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    // A null observable argument falls back to Impl's own observable. With no
                    // holder bound, the change is dropped.
                    reactiveVH?.run { onPropertyChanged(observable ?: this@Impl.observable, this@Impl, i) }
                }
            })
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<DiscountEmptyVO2>?) {
            reactiveVH = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveVH = null
        }
    }
}
