/*
 * Wraps one BrandListBean as a tile item in the nested hot-brand grid and lets the tile's reactive
 * view holder receive data-binding property changes. Impl stores the holder given to
 * bindReactiveVh until unbindReactiveVh clears it.
 */
package com.zennerel.emotofine.refit.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zennerel.emotofine.refit.bean.BrandListBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RefitHotBrandChildVO2 : DataSet.Data, ReactiveData<RefitHotBrandChildVO2> {
    var brand: BrandListBean

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(brand: BrandListBean) : RefitHotBrandChildVO2 {
        var boundViewHolder: IReactiveViewHolder<RefitHotBrandChildVO2>? = null

        override var brand: BrandListBean = brand

        /**
         * Declared above the init block because Kotlin runs initializers in source order, and the
         * callback registration there needs this field already set.
         */
        val observable: BaseObservable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced with the item's own observable, and the change is
                    // dropped while no holder is bound.
                    boundViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<RefitHotBrandChildVO2>?) {
            this.boundViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.boundViewHolder = null
        }

    }
}
