/*
 * Describes one switchable source entry as a title and a mutable checked flag. Impl starts
 * unchecked and owns a private BaseObservable. That observable's change callback forwards events,
 * with this object as the data, to the reactive holder set by bindReactiveVh, and drops them after
 * unbindReactiveVh. setToViewHolder passes this object to the holder's setData.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UsedMotorNewSourceVO2 : DataSet.Data, ReactiveData<UsedMotorNewSourceVO2> {

    class Impl(override val title: String) : UsedMotorNewSourceVO2 {
        /**
         * A plain field: changing it fires no callback, so a shown switch reflects a new value
         * only after setData runs again.
         */
        override var isChecked = false
        private val observable: BaseObservable = BaseObservable()

        init {
            this.observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Falling back to the private observable when sender is null means the holder
                    // always gets a non-null source.
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        private var reactiveViewHolder: IReactiveViewHolder<UsedMotorNewSourceVO2>? = null
        override fun bindReactiveVh(holder: IReactiveViewHolder<UsedMotorNewSourceVO2>?) {
            this.reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }

    var isChecked: Boolean
    val title: String
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
