/*
 * Wraps a ListSignEnergyCntData as a list item that a reactive view holder can bind to, and
 * reports how far its bound item view sits from the top. Impl keeps at most one holder reference,
 * set by bindReactiveVh and cleared by unbindReactiveVh. Its BaseObservable forwards property
 * changes to that holder, passing the Impl itself as the data. offsetTop reads the top of the
 * holder's itemView and falls back to 0 while unbound.
 */
package com.ralrarix.motorfans.mine.sign.vh

import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.motorfans.mine.vovh.ListSignEnergyCntData

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface EnergyGoodLoginVO2 : DataSet.Data, ReactiveData<EnergyGoodLoginVO2>, SignTopOffsetWatcher{

    var energyData: ListSignEnergyCntData

    /**
     * Hands this item to the holder; a null holder makes this a no-op.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(energyData: ListSignEnergyCntData) : EnergyGoodLoginVO2 {

        override var energyData: ListSignEnergyCntData = energyData

        /**
         * Calling notifyChange or notifyPropertyChanged on this observable runs the callback
         * registered in init.
         */
        val dataObservable : BaseObservable

        init {
            dataObservable = BaseObservable()
            dataObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // With no holder bound the change is dropped; a null sender is replaced by
                    // dataObservable, so the holder always gets a source.
                    reactiveViewHolder?.onPropertyChanged(sender?:dataObservable, this@Impl, propertyId)
                }
            })
        }

        /**
         * Declared after init, but the callback reads it only when it fires, not while the
         * constructor runs.
         */
        private var reactiveViewHolder: IReactiveViewHolder<EnergyGoodLoginVO2>? = null

        override fun bindReactiveVh(holder: IReactiveViewHolder<EnergyGoodLoginVO2>?) {
            reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        /**
         * Yields 0 when unbound; e.g. an item view laid out 120 px below its parent's top yields
         * 120.
         */
        override fun offsetTop(): Int {
            return reactiveViewHolder?.asViewHolder()?.itemView?.top ?: 0
        }

    }
}
