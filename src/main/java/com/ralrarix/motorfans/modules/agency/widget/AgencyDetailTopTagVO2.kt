/*
 * Describes a tag item by its display name as list data. Impl stores the name and keeps at most
 * one bound reactive holder. It forwards change notifications from a private observable to that
 * holder, using its own observable when the sender is null.
 */
package com.ralrarix.motorfans.modules.agency.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AgencyDetailTopTagVO2 : DataSet.Data, ReactiveData<AgencyDetailTopTagVO2> {

    fun getName(): String

    /**
     * Does nothing when holder is null; otherwise the holder receives this item through setData.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(private val name: String) : AgencyDetailTopTagVO2 {

        override fun getName(): String {
            return name
        }

        private var reactiveVh: IReactiveViewHolder<AgencyDetailTopTagVO2>? = null
        private val observable : BaseObservable = BaseObservable()


        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })

        }


        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<AgencyDetailTopTagVO2>?) {
            this.reactiveVh = reactiveVh
        }

        /**
         * After unbinding, notifications from the observable are dropped instead of reaching the
         * previously bound holder.
         */
        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}
