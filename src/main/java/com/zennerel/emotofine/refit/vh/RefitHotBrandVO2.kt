/*
 * Wraps the whole hot-brand list as one row item for the outer Pandora data set and lets a
 * reactive view holder receive data-binding property changes for it. RefitHotBrandVHCreator reads
 * brandList on each bind to fill its grid. Impl keeps the holder from bindReactiveVh until
 * unbindReactiveVh clears it.
 */
package com.zennerel.emotofine.refit.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zennerel.emotofine.refit.bean.BrandListBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RefitHotBrandVO2 : DataSet.Data, ReactiveData<RefitHotBrandVO2> {
    var brandList: List<BrandListBean>

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(brandList: List<BrandListBean>) : RefitHotBrandVO2 {
        var boundViewHolder: IReactiveViewHolder<RefitHotBrandVO2>? = null

        override var brandList: List<BrandListBean> = brandList

        val observable: BaseObservable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Forwards each change with the item itself, using the item's observable when
                    // the sender is null; with no holder bound the change is dropped.
                    boundViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<RefitHotBrandVO2>?) {
            this.boundViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.boundViewHolder = null
        }

    }
}
