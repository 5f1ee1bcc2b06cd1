/*
 * Describes the entrance section as a list of item value objects. Impl owns a private
 * BaseObservable whose change callback forwards each event to the bound reactive holder, with this
 * object as the data. When no holder is bound, the event reaches no one. setToViewHolder passes
 * this object to the holder's setData.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UsedMotorMineEntranceVO2 : DataSet.Data, ReactiveData<UsedMotorMineEntranceVO2> {
    val dataList: List<UsedMotorMineEntranceItemVO2.Impl>

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val dataList: List<UsedMotorMineEntranceItemVO2.Impl>) : UsedMotorMineEntranceVO2 {
        private val observable: BaseObservable = BaseObservable()

        init {
            // Falling back to the private observable when sender is null means the holder always
            // gets a non-null source.
            this.observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        /**
         * This is declared after the init block, but it is read only inside the callback, which
         * runs after construction.
         */
        private var reactiveViewHolder: IReactiveViewHolder<UsedMotorMineEntranceVO2>? = null
        override fun bindReactiveVh(holder: IReactiveViewHolder<UsedMotorMineEntranceVO2>?) {
            this.reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }
}
