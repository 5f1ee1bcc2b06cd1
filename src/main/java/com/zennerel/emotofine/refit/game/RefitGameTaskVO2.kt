/*
 * Wraps one TaskDayInfo as a list item that the task row holder can render and react to.
 * setToViewHolder pushes the item into a holder's setData. Impl keeps a reference to whichever
 * reactive holder is currently bound and forwards property-change events from its private
 * BaseObservable to that holder.
 */
package com.zennerel.emotofine.refit.game

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zennerel.emotofine.refit.bean.TaskDayInfo
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RefitGameTaskVO2 : DataSet.Data, ReactiveData<RefitGameTaskVO2> {
    var taskDayInfo: TaskDayInfo
    open override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        // Passes itself, so the holder's setData receives this item; a null holder is ignored.
        viewHolder?.setData(this)
    }

    class Impl(override var taskDayInfo: TaskDayInfo) : RefitGameTaskVO2 {
        private var reactiveViewHolder: IReactiveViewHolder<RefitGameTaskVO2>? = null
        private val observable = BaseObservable()
        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<RefitGameTaskVO2>?) {
            this.reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }


        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // With no holder bound the event is dropped; a null sender is replaced by this
                    // item's own observable.
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }

            })
        }
    }
}
