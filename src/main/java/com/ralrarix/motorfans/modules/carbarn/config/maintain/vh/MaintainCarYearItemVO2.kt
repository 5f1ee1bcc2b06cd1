/*
 * Wraps one car-year entity as the VO for a single tab. The entity is held by reference, so the
 * isSelect flag set by the container's selectItem is the same field the item holder reads. Impl
 * forwards changes on its BaseObservable to whichever reactive holder is bound.
 */
package com.ralrarix.motorfans.modules.carbarn.config.maintain.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.cars.bean.SimpleMotorStyleModelListEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MaintainCarYearItemVO2 : DataSet.Data, ReactiveData<MaintainCarYearItemVO2> {
    
    val carYearListEntity: SimpleMotorStyleModelListEntity
    
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
    
    class Impl(
        override val carYearListEntity: SimpleMotorStyleModelListEntity
    ) : MaintainCarYearItemVO2 {
        
        override fun bindReactiveVh(
            holder: IReactiveViewHolder<MaintainCarYearItemVO2>?
        ) {
            this.holder = holder
        }
        
        override fun unbindReactiveVh() {
            holder = null
        }
        
        val observable = BaseObservable()
        private var holder: IReactiveViewHolder<MaintainCarYearItemVO2>? = null
        
        /**
         * Runs after observable and holder are initialised, since both are declared above it. With
         * no holder bound, events are dropped, and a null sender is replaced by this Impl's own
         * observable.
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
