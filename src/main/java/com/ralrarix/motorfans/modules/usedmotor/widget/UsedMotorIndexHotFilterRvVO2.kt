/*
 * Describes the value object for one hot-filter row: a type code plus the nested collection of
 * chip items shown in the row. setToViewHolder simply hands the object to whatever holder is
 * given. Impl holds at most one reactive holder at a time, attached by bindReactiveVh and cleared
 * by unbindReactiveVh. Property changes on its private observable are forwarded to that holder.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UsedMotorIndexHotFilterRvVO2 : DataSet.Data , ReactiveData<UsedMotorIndexHotFilterRvVO2> {
    var type: Int
    var collection: Collection<DataSet.Data>

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
    class Impl(
            override var type: Int,
            override var collection: Collection<DataSet.Data>
    ) : UsedMotorIndexHotFilterRvVO2 {
        /**
         * Null while unbound. Changes that arrive then are dropped by the safe call in the
         * callback.
         */
        private var holder: IReactiveViewHolder<UsedMotorIndexHotFilterRvVO2>? = null

        private val observable = let {
            val observable = BaseObservable()
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // If the sender is null, the observable itself is reported as the source. This
                    // Impl is always passed as the changed data.
                    holder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }

            })
            return@let observable
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<UsedMotorIndexHotFilterRvVO2>?) {
            // Replaces any earlier holder. Only the most recent one receives change callbacks.
            this.holder = holder
        }

        override fun unbindReactiveVh() {
            holder = null
        }
    }
}
