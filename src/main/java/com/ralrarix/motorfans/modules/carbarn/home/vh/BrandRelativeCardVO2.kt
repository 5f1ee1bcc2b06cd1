/*
 * Value object for the related-brands card, holding the list of brand entities the card shows.
 * Impl works like the single-brand value object: it keeps an optional reactive view holder and
 * forwards events from its own BaseObservable with itself as the data. setToViewHolder binds it
 * through setData.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.base.AnotherBrandEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface BrandRelativeCardVO2 : DataSet.Data, ReactiveData<BrandRelativeCardVO2> {

    /**
     * Reassigning brandList does not by itself refresh a shown card: the card holder reads it only
     * in setData, and nothing here fires the observable.
     */
    var brandList: List<AnotherBrandEntity>

    class Impl constructor(

        override var brandList: List<AnotherBrandEntity>

    ) : BrandRelativeCardVO2 {

        private var reactiveVh: IReactiveViewHolder<BrandRelativeCardVO2>? = null

        private val observable: BaseObservable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(p0: Observable?, p1: Int) {
                    // A null event source is replaced by the private observable, and events are
                    // dropped while no holder is bound.
                    reactiveVh?.onPropertyChanged(p0 ?: observable, this@Impl, p1)
                }
            })
        }

        override fun bindReactiveVh(handler: IReactiveViewHolder<BrandRelativeCardVO2>?) {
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
