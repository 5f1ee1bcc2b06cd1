/*
 * Wraps a non-null ZoneEntity as an invalid-zone list item that can bind itself to a view holder.
 * Impl keeps a private BaseObservable whose callback relays change events to the reactive view
 * holder currently attached through bindReactiveVh. Once unbindReactiveVh clears it, those events
 * are dropped.
 */
package com.ralrarix.motorfans.modules.zone.list

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface InvalidZoneListVO2 : DataSet.Data, ReactiveData<InvalidZoneListVO2> {
    val zoneList : ZoneEntity

    /**
     * Gives the holder this item as its data, so the holder needs no knowledge of the concrete
     * class.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val zoneList: ZoneEntity) : InvalidZoneListVO2 {

        private val observable = BaseObservable()

        private var reactiveViewHolder: IReactiveViewHolder<InvalidZoneListVO2>? = null

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by the item's own observable.
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }
        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<InvalidZoneListVO2>?) {
            // Attaching replaces any earlier holder; only one holder receives events at a time.
            reactiveViewHolder = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            super.setToViewHolder(holder)
        }



    }
}
