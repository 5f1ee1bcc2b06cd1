/*
 * Holds a list of MallKingItemVO2.Impl entries as one adapter item and lets a bound reactive view
 * holder receive property changes. Impl keeps at most one holder reference, set by bindReactiveVh
 * and cleared by unbindReactiveVh, and its observable forwards each change to that holder.
 */
package com.ralrarix.motorfans.modules.mall.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallKingVO2 : DataSet.Data, ReactiveData<MallKingVO2>{
    val list: List<MallKingItemVO2.Impl>

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data?>?) {
        holder?.setData(this)
    }

    class Impl(
        override val list: List<MallKingItemVO2.Impl>
    ) : MallKingVO2 {
        private var reactiveVh: IReactiveViewHolder<MallKingVO2>? = null
        /**
         * Changes notified on this observable reach a holder only while one is bound; otherwise
         * they are dropped.
         */
        val observable: BaseObservable
        override fun bindReactiveVh(holder: IReactiveViewHolder<MallKingVO2>?) {
            this.reactiveVh = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

        init {
            observable = BaseObservable()
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }
    }
}
