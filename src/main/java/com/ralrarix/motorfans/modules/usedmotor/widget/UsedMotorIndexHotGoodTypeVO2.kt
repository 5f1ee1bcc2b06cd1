/*
 * Item model for one type-tag card, holding only an IdCondition. setToViewHolder pushes the item
 * into the holder's setData. Impl keeps one reactive holder reference, which bindReactiveVh
 * replaces and unbindReactiveVh clears. Impl's init registers a callback on its private
 * BaseObservable that forwards each property change to that holder.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UsedMotorIndexHotGoodTypeVO2 : DataSet.Data, ReactiveData<UsedMotorIndexHotGoodTypeVO2>{
    /**
     * 标签id
     */
    val idCondition:IdCondition

    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        vh?.setData(this)
    }

    class Impl(override val idCondition: IdCondition)
        : UsedMotorIndexHotGoodTypeVO2{
        private var reactiveVh: IReactiveViewHolder<UsedMotorIndexHotGoodTypeVO2>?=null

        private val observable = BaseObservable()

        override fun bindReactiveVh(vh: IReactiveViewHolder<UsedMotorIndexHotGoodTypeVO2>?) {
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(p0: Observable?, p1: Int) {
                    // A null source is replaced by this item's own observable. With no holder
                    // bound, the change is dropped.
                    reactiveVh?.onPropertyChanged(p0 ?: observable, this@Impl, p1)
                }
            })
        }
    }
}
