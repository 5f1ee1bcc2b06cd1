/*
 * Models one selectable list entry that wraps a PartsLeftBean, for use as Pandora DataSet data
 * that supports reactive view-holder binding. Impl remembers the reactive view holder between
 * bindReactiveVh and unbindReactiveVh. While one is bound, it forwards property-change callbacks
 * from its private BaseObservable to that holder. The interface's setToViewHolder passes the item
 * itself to a plain view holder.
 */
package com.zennerel.emotofine.refit.parts

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.zennerel.emotofine.refit.parts.bean.PartsLeftBean

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface  PartsLeftVO2:DataSet.Data,ReactiveData<PartsLeftVO2>{


    /**
     * Selection flag that callers can change; Impl starts it at false.
     */
    var isSelect:Boolean

    var content:PartsLeftBean


    class Impl(content:PartsLeftBean):PartsLeftVO2
    {
        // Null until bindReactiveVh runs and again after unbindReactiveVh, so change events
        // outside that window reach no holder.
        private var reactiveViewHolder: IReactiveViewHolder<PartsLeftVO2>? = null

        override var  isSelect :Boolean=false
        override var content: PartsLeftBean=content

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<PartsLeftVO2>?) {
            this.reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        private val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // When the sender is null, the observable itself is passed instead, and the
                    // Impl is reported as the changed data.
                    reactiveViewHolder?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }
    }
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        // Does nothing when viewHolder is null.
        viewHolder?.setData(this)
    }
}
