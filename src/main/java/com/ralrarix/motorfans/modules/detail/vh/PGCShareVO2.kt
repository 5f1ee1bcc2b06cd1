/*
 * Holds an ItemEntity2 as a share list item and lets one reactive view holder attach to hear its
 * changes. A callback on a private BaseObservable, registered at construction, forwards each
 * property change to whichever holder is attached at that moment, or drops it when none is.
 */
package com.ralrarix.motorfans.modules.detail.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.base.ItemEntity2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface PGCShareVO2: DataSet.Data, ReactiveData<PGCShareVO2>{
    var itemInfo: ItemEntity2

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(itemInfo: ItemEntity2): PGCShareVO2 {
        override var itemInfo: ItemEntity2 = itemInfo
        private var reactiveVh: IReactiveViewHolder<PGCShareVO2>? = null
        private val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by the item's own observable, so the holder always
                    // receives a non-null one.
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<PGCShareVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}
