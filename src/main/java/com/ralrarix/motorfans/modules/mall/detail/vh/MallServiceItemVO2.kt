/*
 * Models one mall service row. It carries a MallServiceEntity and passes itself to whichever view
 * holder the list supplies. In Impl, a private-purpose BaseObservable forwards each property
 * change to the reactive holder set by bindReactiveVh. Once unbindReactiveVh clears that holder,
 * changes are dropped.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.mall.detail.bean.MallServiceEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallServiceItemVO2 : DataSet.Data, ReactiveData<MallServiceItemVO2> {

    val info: MallServiceEntity

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // A null holder is skipped by the safe call, so nothing is bound.
        holder?.setData(this)
    }

    class Impl(override val info: MallServiceEntity) : MallServiceItemVO2 {

        var reactiveHolder: IReactiveViewHolder<MallServiceItemVO2>? = null

        val observable: BaseObservable = object : BaseObservable() {}.apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // When the sender is null, the row's own observable is passed instead, so the
                    // holder always receives a non-null source.
                    reactiveHolder?.onPropertyChanged(sender ?: observable, this@Impl,
                            propertyId)
                }
            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<MallServiceItemVO2>?) {
            reactiveHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveHolder = null
        }
    }
}
