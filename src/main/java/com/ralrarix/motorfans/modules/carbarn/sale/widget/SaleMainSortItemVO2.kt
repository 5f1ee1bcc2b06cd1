/*
 * Models one sort option: a display name, a mutable select flag and a sortBy key. The interface's
 * default setToViewHolder pushes the item into a holder's setData. Impl keeps a private observable
 * whose change callback forwards to the reactive holder currently bound. Changes therefore reach a
 * holder only between bindReactiveVh and unbindReactiveVh.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

 interface SaleMainSortItemVO2:DataSet.Data, ReactiveData<SaleMainSortItemVO2> {

    val name: String
    var select: Boolean
    val sortBy: String


    /**
     * A null holder is ignored; otherwise the holder receives this item through setData.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }


    class Impl(
        override var name: String,
        override var select: Boolean,
        override var sortBy: String
    ) : SaleMainSortItemVO2 {

        private val observable = BaseObservable()
        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            super.setToViewHolder(holder)
        }

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by this item's own observable, so the bound holder
                    // always gets a non-null source.
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })

        }

        /**
         * At most one holder is bound; a new bind replaces the old one.
         */
        private var reactiveVh: IReactiveViewHolder<SaleMainSortItemVO2>? = null

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<SaleMainSortItemVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}
