/*
 * Models one invalid cart good as a Pandora list item that passes itself to whatever view holder
 * the list asks it to fill. Impl also keeps the bound reactive view holder. It relays property
 * changes from its private observable to that holder, with this Impl as the data.
 */
package com.ralrarix.motorfans.modules.mall.shopping.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.mall.shopping.response.ShoppingCartResponse
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ShoppingInvalidVO2 : DataSet.Data, ReactiveData<ShoppingInvalidVO2> {
    var shoppingCartGoods: ShoppingCartResponse.ShoppingCartGoods



    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        vh?.setData(this)

    }

    class Impl(shoppingCartGoods: ShoppingCartResponse.ShoppingCartGoods) : ShoppingInvalidVO2 {

        private var reactiveViewHolder: IReactiveViewHolder<ShoppingInvalidVO2>? = null
        override var shoppingCartGoods: ShoppingCartResponse.ShoppingCartGoods = shoppingCartGoods

        private val observable: BaseObservable = BaseObservable()

        init {
            // forward property changes to the bound reactive view holder
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Does nothing while no holder is bound. A null sender is replaced by the
                    // private observable, so the holder always gets one.
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        /**
         * Only the holder stored here gets the relayed changes. Binding a new holder replaces the
         * old one.
         */
        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<ShoppingInvalidVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

    }
}
