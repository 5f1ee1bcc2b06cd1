/*
 * Wraps one brand entity as a tile item in the brand strip. It adds a BaseObservable whose
 * property changes are forwarded to whichever reactive view holder is currently bound. Binding and
 * unbinding through the ReactiveData methods controls whether those changes reach a holder. With
 * no holder bound, they are dropped.
 */
package com.ralrarix.motorfans.modules.mall.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.entity.mall.MallBrandEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallBrandNewItemVO2 : DataSet.Data, ReactiveData<MallBrandNewItemVO2> {
    val item: MallBrandEntity

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }



    class Impl(
            override val item: MallBrandEntity,
    ) : MallBrandNewItemVO2 {
        /**
         * Non-null only between bindReactiveVh and unbindReactiveVh. The change callback below
         * reads it at the moment each notification arrives.
         */
        private var reactiveVh: IReactiveViewHolder<MallBrandNewItemVO2>? = null

        override fun bindReactiveVh(b: IReactiveViewHolder<MallBrandNewItemVO2>?) {
            this.reactiveVh = b
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        /**
         * The callback is registered in init, which runs after this property is initialised. This
         * keeps the observable non-null inside the callback.
         */
        val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(p0: Observable?, p1: Int) {
                    // If the callback is given a null source, it passes this instance's own
                    // observable instead. The data argument is always this Impl.
                    reactiveVh?.onPropertyChanged(p0 ?: observable, this@Impl, p1)
                }
            })

        }
    }

}
