/*
 * Data item for the mall history title row. setToViewHolder passes the item to the holder's
 * setData. Impl wires an internal BaseObservable so that property-change notifications go to
 * whichever reactive holder is currently bound, and are dropped when none is bound.
 */
package com.ralrarix.motorfans.modules.mine.history.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface HistoryMallTitleVO2 : DataSet.Data, ReactiveData<HistoryMallTitleVO2> {

    var title: String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this);
    }

    class Impl(override var title: String): HistoryMallTitleVO2 {
        private val observable: BaseObservable = BaseObservable()
        private var reactiveViewHolder:IReactiveViewHolder<HistoryMallTitleVO2>?=null

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(p0: Observable?, p1: Int) {
                    // A null source is replaced with this item's own observable, so the holder
                    // always receives a non-null one.
                    reactiveViewHolder?.onPropertyChanged(p0 ?: observable, this@Impl, p1);
                }
            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<HistoryMallTitleVO2>?) {
            reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }
}
