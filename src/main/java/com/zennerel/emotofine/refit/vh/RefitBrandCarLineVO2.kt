/*
 * Defines the item model for a line row, which carries no content of its own. Impl holds only the
 * reactive-holder link: its BaseObservable callback forwards property changes to the bound holder,
 * and bindReactiveVh and unbindReactiveVh set or clear that link. setToViewHolder passes the item
 * to the holder's setData.
 */
package com.zennerel.emotofine.refit.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RefitBrandCarLineVO2 : DataSet.Data, ReactiveData<RefitBrandCarLineVO2> {

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl() : RefitBrandCarLineVO2 {
        private var reactiveHolder: IReactiveViewHolder<RefitBrandCarLineVO2>? = null
        private val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Dropped when no holder is bound. A null sender is swapped for this item's
                    // observable.
                    reactiveHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }


        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<RefitBrandCarLineVO2>?) {
            reactiveHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveHolder = null
        }

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            holder?.setData(this)
        }


    }
}
