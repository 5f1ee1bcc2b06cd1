/*
 * Defines the view object for a hot-car item. It wraps one MotorModelEntity, passes itself to a
 * view holder's setData, and keeps at most one reactive view holder that receives its property
 * changes.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UsedMotorIndexHotCarVO2 : DataSet.Data, ReactiveData<UsedMotorIndexHotCarVO2> {

    fun getCarModelEntity(): MotorModelEntity

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(private val carModelEntity: MotorModelEntity) : UsedMotorIndexHotCarVO2 {

        override fun getCarModelEntity(): MotorModelEntity {
            return carModelEntity
        }

        private var reactiveViewHolder: IReactiveViewHolder<UsedMotorIndexHotCarVO2>? = null

        /**
         * Replaces any earlier holder, so only the last bound holder is notified; unbindReactiveVh
         * clears it.
         */
        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<UsedMotorIndexHotCarVO2>?) {
            this.reactiveViewHolder = viewHolder
        }

        /**
         * 解绑
         * */
        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        private val observable: BaseObservable = BaseObservable()

        /**
         * Forwards every change on the private observable to the bound holder, passing this Impl
         * as the data; with no holder bound, the change is dropped.
         */
        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    this@Impl.reactiveViewHolder?.onPropertyChanged(observable ?: this@Impl.observable, this@Impl, i)
                }
            })
        }

    }
}
