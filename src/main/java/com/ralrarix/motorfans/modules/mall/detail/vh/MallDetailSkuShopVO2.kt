/*
 * Wraps a GoodDetailBean as a list item for the shop row and lets one reactive view holder be
 * attached to it. The Impl's own BaseObservable forwards each property change to the currently
 * bound holder, or drops it when no holder is bound.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallDetailSkuShopVO2 : DataSet.Data, ReactiveData<MallDetailSkuShopVO2> {

    val goodBean: GoodDetailBean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // Hands this item to the holder; a null holder is skipped.
        holder?.setData(this)
    }

    class Impl(override val goodBean: GoodDetailBean) : MallDetailSkuShopVO2 {

        val observable: BaseObservable
        var reactiveVh: IReactiveViewHolder<MallDetailSkuShopVO2>? = null

        init {
            observable = BaseObservable()
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    // A null sender is replaced with this item's own observable before the change
                    // is forwarded.
                    reactiveVh?.onPropertyChanged(observable ?: this@Impl.observable, this@Impl, i)
                }
            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<MallDetailSkuShopVO2>?) {
            this.reactiveVh = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }

}
