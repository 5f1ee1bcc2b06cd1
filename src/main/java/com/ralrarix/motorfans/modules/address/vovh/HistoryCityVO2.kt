/*
 * Holds the recently visited city list shown by HistoryCityVHCreator. Through setToViewHolder it
 * hands itself to a holder's setData. Impl keeps a reference to the bound reactive holder and
 * forwards property-change events from its BaseObservable to that holder.
 */
package com.ralrarix.motorfans.modules.address.vovh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * Purpose:最近访问
 * <p>
 */
interface HistoryCityVO2 : DataSet.Data,ReactiveData<HistoryCityVO2>{

    val historyList: MutableList<HistoryCity>

    /**
     * Passes the VO itself to the holder, so the holder's setData receives this HistoryCityVO2.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val historyList: MutableList<HistoryCity>) : HistoryCityVO2{
        var reactiveViewHolder: IReactiveViewHolder<HistoryCityVO2>? = null
        /**
         * Any property change on this observable is forwarded to the bound holder. If the sender
         * is null, the observable itself is passed instead, along with this Impl and the property
         * id. When no holder is bound, the event is dropped.
         */
        val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    this@Impl.reactiveViewHolder?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }


        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<HistoryCityVO2>?) {
            this.reactiveViewHolder = reactiveVh
        }

        /**
         * Clears the holder reference, so later property changes reach no holder.
         */
        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

    }
}
