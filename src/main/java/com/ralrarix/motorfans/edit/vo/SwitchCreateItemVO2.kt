/*
 * Row data for the create-activity switch list, wrapping one CreateActivityBean. setToViewHolder
 * hands the data to whatever holder the list gives it. Impl keeps at most one reactive holder,
 * which is set by bindReactiveVh and cleared by unbindReactiveVh. It forwards property changes
 * from its private observable to that holder.
 */
package com.ralrarix.motorfans.edit.vo

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.edit.api.bean.CreateActivityBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SwitchCreateItemVO2: DataSet.Data, ReactiveData<SwitchCreateItemVO2> {
    val createActivityBean: CreateActivityBean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
    class Impl (override val createActivityBean: CreateActivityBean) :SwitchCreateItemVO2{
        override fun bindReactiveVh(holder: IReactiveViewHolder<SwitchCreateItemVO2>?) {
            this.reactiveVh = holder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        private var reactiveVh: IReactiveViewHolder<SwitchCreateItemVO2>? = null
        private val observable = BaseObservable()

        /**
         * Registered once per instance. Changes raised while no holder is bound are dropped, and a
         * null sender is replaced by this observable.
         */
        init {
            observable.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender?:observable,this@Impl,propertyId)
                }
            })
        }

    }
}
