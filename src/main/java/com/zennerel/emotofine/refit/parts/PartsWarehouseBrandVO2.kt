/*
 * Describes a brand tile's data for the Pandora list. The interface carries the PartsRightTopBean
 * and hands itself to any view holder through setToViewHolder. Impl keeps at most one bound
 * reactive view holder, which bindReactiveVh replaces and unbindReactiveVh clears.
 */
package com.zennerel.emotofine.refit.parts

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zennerel.emotofine.refit.parts.bean.PartsRightTopBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface PartsWarehouseBrandVO2 : DataSet.Data , ReactiveData<PartsWarehouseBrandVO2> {

    var partsRightTopBean: PartsRightTopBean

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(override var partsRightTopBean: PartsRightTopBean) : PartsWarehouseBrandVO2 {

        private var reactiveVh : IReactiveViewHolder<PartsWarehouseBrandVO2>? = null

        val observable = BaseObservable()


        init {
            // Each property change on observable is passed to the currently bound holder together
            // with this Impl; a null sender is replaced by observable, and nothing happens while
            // no holder is bound.
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<PartsWarehouseBrandVO2>?) {
            this.reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}
