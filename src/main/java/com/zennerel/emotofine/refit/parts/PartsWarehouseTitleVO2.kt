/*
 * Holds the hot-brand list shown by the title header together with its expand flag, which the
 * header's toggle flips and setBrandData reads. Impl starts collapsed and keeps at most one bound
 * reactive holder. It passes observable property changes to that holder with itself as data, and
 * does nothing while none is bound.
 */
package com.zennerel.emotofine.refit.parts

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zennerel.emotofine.refit.parts.bean.PartsRightTopBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface PartsWarehouseTitleVO2: DataSet.Data, ReactiveData<PartsWarehouseTitleVO2> {

    var data : List<PartsRightTopBean>

    var isExpand : Boolean


    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(override var data : List<PartsRightTopBean>) : PartsWarehouseTitleVO2 {

        private var reactiveVh : IReactiveViewHolder<PartsWarehouseTitleVO2>? = null

        val observable = BaseObservable()

        override var isExpand : Boolean = false



        init {
            // A null sender is replaced by observable before the change is passed on.
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<PartsWarehouseTitleVO2>?) {
            this.reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}
