/*
 * Defines the view-model for a related-brand item and a mutable implementation that holds one
 * BrandInfo. The adapter calls setToViewHolder, which hands the item to the given holder.
 * bindReactiveVh and unbindReactiveVh track the holder that should hear property changes, and a
 * private BaseObservable forwards those changes to it.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.vh2

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandInfo
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RelationBrandVO2 : DataSet.Data, ReactiveData<RelationBrandVO2> {
    fun getBrandInfo(): BrandInfo
    fun setBrandInfo(brandInfo: BrandInfo)

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(brandInfo: BrandInfo) : RelationBrandVO2 {

        private var brandInfo: BrandInfo = brandInfo
        private var reactiveViewHolder: IReactiveViewHolder<RelationBrandVO2>? = null
        private val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(dataSource: Observable?, propertyId: Int) {
                    // Changes are forwarded only while a holder is bound. A null source is
                    // replaced by this item's own observable.
                    reactiveViewHolder?.onPropertyChanged(dataSource ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun getBrandInfo(): BrandInfo {
            return this.brandInfo
        }

        override fun setBrandInfo(brandInfo: BrandInfo) {
            // This does not notify the observable, so a bound holder shows the old brand until
            // setData runs again.
            this.brandInfo = brandInfo
        }

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<RelationBrandVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }
}
