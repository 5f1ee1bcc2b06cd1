/*
 * Defines the view model for one manual item: it wraps a style-model entity and forwards property
 * changes to whichever reactive holder is currently bound. Impl keeps a private BaseObservable
 * whose one callback passes each change, with the item itself as the data, to the bound holder.
 * Binding and unbinding only swap that reference, so changes raised while no holder is bound are
 * dropped.
 */
package com.ralrarix.motorfans.cars.manual.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotorManualItemVO2 : DataSet.Data, ReactiveData<MotorManualItemVO2> {

    val itemInfo: MotorStyleModelEntity

    /**
     * A null holder is ignored; otherwise the item passes itself as the holder's data.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val itemInfo: MotorStyleModelEntity) : MotorManualItemVO2 {
        /**
         * Holds at most one holder at a time; a new bind replaces the previous one without notice.
         */
        var reactiveViewHolder: IReactiveViewHolder<MotorManualItemVO2>? = null

        private val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // When the callback receives a null sender, the internal observable is
                    // reported as the sender instead.
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }

            })
        }

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<MotorManualItemVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }
}
