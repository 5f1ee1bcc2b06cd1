/*
 * Models the more-section button row, which carries only a mutable isFrom value that defaults to
 * 0. Impl forwards changes from its observable to the bound reactive holder and drops them when
 * none is bound.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotorMoreSectionButtonVO2: DataSet.Data, ReactiveData<MotorMoreSectionButtonVO2> {
    var isFrom: Int

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override var isFrom: Int = 0): MotorMoreSectionButtonVO2{
        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MotorMoreSectionButtonVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        val observable = BaseObservable()

        var reactiveVh: IReactiveViewHolder<MotorMoreSectionButtonVO2>? = null

        /**
         * This works because observable is declared above it. A null sender is replaced by
         * observable.
         */
        init{
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender?:observable, this@Impl, propertyId)
                }

            })
        }
    }
}
