/*
 * Wraps one CarColor as an item in the color display list. setToViewHolder passes the item to the
 * holder's setData. Impl keeps the holder given to bindReactiveVh, so property changes on its
 * private BaseObservable reach that holder until unbindReactiveVh clears it.
 */
package com.ralrarix.motorfans.modules.carbarn.color

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.global.api.CarColor
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface CarColorDisplayVO2 : DataSet.Data, ReactiveData<CarColorDisplayVO2> {
    fun getItemInfo(): CarColor
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * The CarColor is fixed at construction because the class has no setter.
     */
    class Impl(private val itemInfo: CarColor) : CarColorDisplayVO2 {
        private var reactiveViewHolder: IReactiveViewHolder<CarColorDisplayVO2>? = null
        override fun getItemInfo(): CarColor {
            return this.itemInfo
        }

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<CarColorDisplayVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        private val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(dataSource: Observable?, propertyId: Int) {
                    // Nothing happens while no holder is bound. A null source falls back to this
                    // item's observable.
                    reactiveViewHolder?.onPropertyChanged(dataSource ?: observable, this@Impl, propertyId)
                }
            })
        }
    }
}
