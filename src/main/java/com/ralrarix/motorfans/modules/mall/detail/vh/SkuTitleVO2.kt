/*
 * Models a SKU section title that carries only its text and passes itself to the supplied view
 * holder. In Impl, the observable forwards each property change to the reactive holder bound
 * through bindReactiveVh, with this object as the data. After unbindReactiveVh, nothing is
 * forwarded.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SkuTitleVO2 : DataSet.Data, ReactiveData<SkuTitleVO2> {

    val title: String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // A null holder is skipped by the safe call.
        holder?.setData(this)
    }


    class Impl(override val title: String) : SkuTitleVO2 {

        var reactiveHolder: IReactiveViewHolder<SkuTitleVO2>? = null

        val observable: BaseObservable = object : BaseObservable() {}.apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // When the sender is null, the object's own observable is passed, so the
                    // holder never receives a null source.
                    reactiveHolder?.onPropertyChanged(sender ?: observable,
                            this@Impl,
                            propertyId)
                }
            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<SkuTitleVO2>?) {
            reactiveHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveHolder = null
        }
    }
}
