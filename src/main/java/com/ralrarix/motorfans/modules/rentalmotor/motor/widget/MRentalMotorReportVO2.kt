/*
 * Defines a list row that carries only a tips string and passes itself to whatever view holder is
 * given to it. Impl keeps one optional reactive view holder at a time, set by bindReactiveVh and
 * cleared by unbindReactiveVh. Property-change notifications raised on its own BaseObservable are
 * forwarded to that holder, but only while one is bound.
 */
package com.ralrarix.motorfans.modules.rentalmotor.motor.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MRentalMotorReportVO2 : DataSet.Data, ReactiveData<MRentalMotorReportVO2> {

    val tipsStr: String

    /**
     * A null holder is skipped by the safe call, so nothing is bound in that case.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val tipsStr: String) : MRentalMotorReportVO2 {
        private var reactiveViewHolder: IReactiveViewHolder<MRentalMotorReportVO2>? = null

        /**
         * Calling notifyChange or notifyPropertyChanged on this observable is what reaches the
         * bound holder through the callback registered in init.
         */
        internal val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender falls back to this Impl's own observable. When no holder is
                    // bound, the change is silently dropped.
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<MRentalMotorReportVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

    }
}
