/*
 * Wraps a list of car-year entities as the row VO that the container holder binds. setToViewHolder
 * hands the VO itself to the holder's setData. Impl keeps a reactive holder between bindReactiveVh
 * and unbindReactiveVh, and forwards changes on its BaseObservable to that holder.
 */
package com.ralrarix.motorfans.modules.carbarn.config.maintain.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.cars.bean.SimpleMotorStyleModelListEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MaintainCarYearContainerVO2 : DataSet.Data, ReactiveData<MaintainCarYearContainerVO2> {
    
    val carYearList: List<SimpleMotorStyleModelListEntity>
    
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
    
    class Impl(
        override val carYearList: List<SimpleMotorStyleModelListEntity>
    ) : MaintainCarYearContainerVO2 {
        
        override fun bindReactiveVh(
            holder: IReactiveViewHolder<MaintainCarYearContainerVO2>?
        ) {
            this.holder = holder
        }
        
        override fun unbindReactiveVh() {
            holder = null
        }
        
        val observable = BaseObservable()
        /**
         * This is null whenever no holder is bound, and change events raised then are dropped by
         * the ?. in the callback.
         */
        private var holder: IReactiveViewHolder<MaintainCarYearContainerVO2>? = null
        
        /**
         * Runs after observable and holder are initialised, because both are declared above it; a
         * null sender is replaced by this Impl's own observable before forwarding.
         */
        init {
            observable.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(
                    observable: Observable?,
                    i: Int
                ) {
                    holder?.onPropertyChanged(
                        observable ?: this@Impl.observable,
                        this@Impl,
                        i
                    )
                }
            })
        }
    }
}
