/*
 * Represents the title row of the used-motorcycle history list, holding a mutable title. Impl
 * creates its own BaseObservable in init and registers a callback on it. The callback forwards
 * each property change, together with the item, to the reactive view holder that is currently
 * bound. While no holder is bound, changes are dropped. bindReactiveVh and unbindReactiveVh set
 * and clear that holder, and setToViewHolder passes the item to a holder's setData.
 */
package com.ralrarix.motorfans.modules.mine.history.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UsedMotoHistoryTitleVO2 : DataSet.Data, ReactiveData<UsedMotoHistoryTitleVO2> {
    var title: String

    class Impl(override var title: String) : UsedMotoHistoryTitleVO2 {
        var reactiveViewHolder: IReactiveViewHolder<UsedMotoHistoryTitleVO2>? = null
        val observable: BaseObservable

        init {
            val callback: Observable.OnPropertyChangedCallback =
                object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                        if (null != reactiveViewHolder) {
                            // When a notification has no source, the item's own observable is used
                            // instead, so the holder never receives null.
                            reactiveViewHolder!!.onPropertyChanged(observable?:this@Impl.observable, this@Impl, propertyId)
                        }
                    }

                }
            // This is assigned after the callback is built. The callback reads observable only
            // when it is invoked, and by then the field is set.
            observable = BaseObservable()
            observable.addOnPropertyChangedCallback(callback)
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<UsedMotoHistoryTitleVO2>?) {
            reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
