/*
 * Describes a SKU image item that carries an image URL and puts itself into a view holder, while
 * its implementation forwards data-binding property changes to whichever reactive view holder is
 * bound.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallDetailSkuSelectImageItemVO2 : ReactiveData<MallDetailSkuSelectImageItemVO2>,
        DataSet.Data {
    val imageUrl: String

    /**
     * A null holder or one that isn't an IViewHolder is skipped; the type argument isn't checked
     * at runtime.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        (holder as? IViewHolder<MallDetailSkuSelectImageItemVO2>)?.apply {
            this.setData(this@MallDetailSkuSelectImageItemVO2)
        }
    }

    class Impl(override val imageUrl: String) : MallDetailSkuSelectImageItemVO2 {
        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh; property changes that arrive
         * while it is null are dropped.
         */
        private var reactiveViewHolder: IReactiveViewHolder<MallDetailSkuSelectImageItemVO2>? = null
        private val observable:BaseObservable
        init {
            val o = BaseObservable()
            o.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Uses the observable itself as the sender when the callback receives a null
                    // sender.
                    reactiveViewHolder?.onPropertyChanged(sender ?: o, this@Impl, propertyId)
                }
            })
            observable = o
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<MallDetailSkuSelectImageItemVO2>?) {
            this.reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }
}
