/*
 * Wraps a PartsRightTopBean as a list item that can be bound to a reactive view holder, and
 * setToViewHolder hands the item itself to the holder's setData. Impl keeps at most one bound
 * holder and a private BaseObservable. The observable's property-change callback forwards each
 * change to that holder, with the item itself as the data. After unbindReactiveVh, changes are
 * dropped.
 */
package com.ralrarix.motorfans.modules.index.feed.refit.vovh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zennerel.emotofine.refit.parts.bean.PartsRightTopBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface HomePartsWarehouseBrandVO : DataSet.Data, ReactiveData<HomePartsWarehouseBrandVO> {
    var partsRightTopBean: PartsRightTopBean

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(partsRightTopBean: PartsRightTopBean) : HomePartsWarehouseBrandVO {
        private var reactiveVh: IReactiveViewHolder<HomePartsWarehouseBrandVO>? = null
        /**
         * Reassigning the bean sends no change through the observable, so views update only when
         * the item is bound again.
         */
        override var partsRightTopBean: PartsRightTopBean = partsRightTopBean

        private val observable: BaseObservable

        init {
            val base = BaseObservable()
            base.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: base, this@Impl, propertyId)
                }
            })
            observable = base
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<HomePartsWarehouseBrandVO>?) {
            reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}
