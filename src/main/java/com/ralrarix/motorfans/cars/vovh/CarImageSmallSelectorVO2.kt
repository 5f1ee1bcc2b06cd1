/*
 * Models a thumbnail in a car image selector, holding its BigImageVO2Impl, a selected flag and a
 * hasInside flag. Impl pushes selection changes to a bound view holder. changeSelectStatus updates
 * select, then fires PROP_CAR_SMALL_IMG_SELECT on its BaseObservable, and the observable's
 * callback passes the change to the holder set by bindReactiveVh. With no holder bound, or after
 * unbindReactiveVh, the change is dropped and shows only on the next setData.
 */
package com.ralrarix.motorfans.cars.vovh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface CarImageSmallSelectorVO2: DataSet.Data, ReactiveData<CarImageSmallSelectorVO2> {
    var imgInfo: BigImageVO2Impl
    var select: Boolean
    var hasInside: Boolean
    fun changeSelectStatus(select: Boolean)
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(override var imgInfo: BigImageVO2Impl,
               override var select: Boolean = false) : CarImageSmallSelectorVO2 {

        companion object {
            var PROP_CAR_SMALL_IMG_SELECT = 101
        }

        override var hasInside: Boolean = false

        private var reactiveHolder: IReactiveViewHolder<CarImageSmallSelectorVO2>? = null

        val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveHolder?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<CarImageSmallSelectorVO2>?) {
            this.reactiveHolder = reactiveViewHolder
        }

        override fun changeSelectStatus(select: Boolean) {
            // select is written before the notification so the holder reads the new value when it
            // handles the event.
            this.select = select
            observable.notifyPropertyChanged(PROP_CAR_SMALL_IMG_SELECT)
        }

        override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
            viewHolder?.setData(this)
        }

        override fun unbindReactiveVh() {
            this.reactiveHolder = null
        }
    }
}
