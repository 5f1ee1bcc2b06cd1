/*
 * Defines the list data for one draft row. It wraps a DraftEntity and implements the reactive data
 * contract, so that a bound view holder can be told about property changes. Impl keeps at most one
 * holder, set by bindReactiveVh and cleared by unbindReactiveVh, and forwards each change on its
 * private BaseObservable to that holder.
 */
package com.ralrarix.motorfans.draft

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DraftItemVO2: DataSet.Data, ReactiveData<DraftItemVO2>{

    val draftEntity: DraftEntity

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // A null holder is ignored; otherwise the holder receives this object as its data.
        holder?.setData(this)
    }

    class Impl(override val draftEntity: DraftEntity) : DraftItemVO2{
        private var reactiveVh: IReactiveViewHolder<DraftItemVO2>? = null

        private val observable: BaseObservable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(obs: Observable?, i: Int) {
                    // When the callback has no source, the private observable is passed in its
                    // place. When no holder is bound, the change is dropped.
                    reactiveVh?.onPropertyChanged(obs?:observable,this@Impl, i)
                }
            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<DraftItemVO2>?) {
            reactiveVh = holder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

    }
}
