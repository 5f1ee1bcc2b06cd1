/*
 * Models the slider range as a list data item: Impl starts at the full range and relays each
 * change notified on its private BaseObservable to the reactive view holder bound at that moment,
 * passing the item itself so the holder redraws from the current min and max; with no holder
 * bound, nothing is relayed.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * The vehicle-age slider of the used-motor filter: maxLimit positions (index 0 .. maxLimit - 1);
 * min and max are the chosen thumb positions, the whole range by default.
 */
interface MotorUsedYearVO2 : DataSet.Data, ReactiveData<MotorUsedYearVO2> {
    val maxLimit: Int
    var min: Int
    var max: Int

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val maxLimit: Int) : MotorUsedYearVO2 {
        override var min: Int = 0
        /**
         * For maxLimit 10 this is 9; maxLimit 0 gives -1, which is below min.
         */
        override var max: Int = maxLimit - 1

        private var reactiveVh: IReactiveViewHolder<MotorUsedYearVO2>? = null
        private val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by the observable, so the holder always receives a
                    // non-null sender.
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MotorUsedYearVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}
