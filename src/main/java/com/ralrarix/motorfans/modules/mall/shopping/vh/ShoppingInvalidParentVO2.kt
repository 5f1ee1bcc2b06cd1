/*
 * Holds one group of invalid cart goods: the raw goods list, plus the Pandora data set shown by
 * the parent row's nested list. The parent view holder refills the data set on each bind. Changing
 * shoppingCartGoods alone therefore changes nothing on screen until the next bind, while
 * removeItem edits the data set directly.
 */
package com.ralrarix.motorfans.modules.mall.shopping.vh

import com.ralrarix.motorfans.modules.mall.shopping.response.ShoppingCartResponse
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

interface ShoppingInvalidParentVO2 : DataSet.Data, ReactiveData<ShoppingInvalidParentVO2> {
    var shoppingCartGoods: List<ShoppingCartResponse.ShoppingCartGoods>
    val categoryDataSet: PandoraRealRvDataSet<DataSet.Data>

    /**
     * Scans every entry and keeps the last ShoppingInvalidVO2.Impl whose good has this id. If ids
     * repeat, only that entry is removed, and entries of other types never match.
     */
    fun removeItem(id: String) {
        var itemToRemove: DataSet.Data? = null
        categoryDataSet.dataSet.forEach {
            if (it is ShoppingInvalidVO2.Impl && id == it.shoppingCartGoods.id) {
                itemToRemove = it
            }
        }
        categoryDataSet.remove(itemToRemove)
    }

    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        vh?.setData(this)
    }

    class Impl(shoppingCartGoods: List<ShoppingCartResponse.ShoppingCartGoods>) : ShoppingInvalidParentVO2 {
        /**
         * Each Impl owns its data set, which lives across rebinds.
         */
        override val categoryDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
        private var reactiveViewHolder: IReactiveViewHolder<ShoppingInvalidParentVO2>? = null
        override var shoppingCartGoods: List<ShoppingCartResponse.ShoppingCartGoods> = shoppingCartGoods

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<ShoppingInvalidParentVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }
}
