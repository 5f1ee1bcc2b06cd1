/*
 * Wraps a deal car style entity as a list item that binds itself into a view holder and relays
 * data-binding property changes to the single reactive view holder currently bound.
 */
package com.ralrarix.motorfans.cars.deal.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.cars.bean.DealCarStyleEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotorDealMainItemVO2 : DataSet.Data, ReactiveData<MotorDealMainItemVO2> {

    val item: DealCarStyleEntity

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // A null holder does nothing; otherwise the item hands itself over as the holder's data.
        holder?.setData(this)
    }

    class Impl(
        override val item: DealCarStyleEntity
    ) : MotorDealMainItemVO2 {

        /**
         * Stays null until bindReactiveVh and after unbindReactiveVh, so changes raised then are
         * dropped.
         */
        private var reactiveViewHolder: IReactiveViewHolder<MotorDealMainItemVO2>? = null

        // forwards property changes to the currently bound reactive view holder
        private val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is swapped for this item's own BaseObservable, so the holder
                    // gets a non-null source.
                    reactiveViewHolder?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<MotorDealMainItemVO2>?) {
            // Replaces any earlier holder; only the latest one receives changes.
            reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }
}
