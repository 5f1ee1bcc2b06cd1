/*
 * Value object for one brand in the related-brands strip, wrapping a single AnotherBrandEntity.
 * Impl keeps an optional reactive view holder and forwards change events from its own
 * BaseObservable to it, passing itself as the data. setToViewHolder hands the object to any holder
 * by calling setData.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.base.AnotherBrandEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface BrandRelativeCardItemVO2 : DataSet.Data, ReactiveData<BrandRelativeCardItemVO2> {

    val brandInfo: AnotherBrandEntity

    class Impl constructor(

        override val brandInfo: AnotherBrandEntity

    ) : BrandRelativeCardItemVO2 {

        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh; while it is null, change events
         * are dropped.
         */
        private var reactiveVh: IReactiveViewHolder<BrandRelativeCardItemVO2>? = null

        private val observable: BaseObservable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(p0: Observable?, p1: Int) {
                    // A null event source is replaced by the private observable, so the holder
                    // always receives a non-null Observable.
                    reactiveVh?.onPropertyChanged(p0 ?: observable, this@Impl, p1)
                }
            })
        }

        override fun bindReactiveVh(handler: IReactiveViewHolder<BrandRelativeCardItemVO2>?) {
            this.reactiveVh = handler
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
