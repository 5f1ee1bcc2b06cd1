/*
 * Wraps one cart item as a list row that can push countdown updates to the holder it is bound to.
 * `showSecKill` is computed once when the row is created. `reduce` shortens the item's countdown
 * and notifies the bound holder, but only for seckill items. A holder becomes the target through
 * `bindReactiveVh` and stops being one after `unbindReactiveVh`.
 */
package com.ralrarix.motorfans.modules.mall.shopping.vh

import com.ralrarix.motorfans.modules.mall.shopping.response.ShoppingCartResponse
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ShoppingCartVO2: DataSet.Data,ReactiveData<ShoppingCartVO2> {
    val showSecKill:Boolean
    val shoppingCartGoods: ShoppingCartResponse.ShoppingCartGoods
    val secKillTime:String
    fun reduce(i: Int)
    /**
     * Hands itself to the holder, which lands in the holder's `setData`.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
    class Impl(override val shoppingCartGoods: ShoppingCartResponse.ShoppingCartGoods):ShoppingCartVO2{
        /**
         * Evaluated once at construction, so later changes to the item's seckill fields do not
         * change it.
         */
        override val showSecKill=shoppingCartGoods.hasSecKill()
        override val secKillTime: String
            get() {
                return shoppingCartGoods.countDownStr+"后结束"
            }
        override fun reduce(i: Int) {
            if (showSecKill){
                shoppingCartGoods.reduceCountDown(i)
                // Property id 0 is the one value the holder checks before redrawing the countdown
                // text.
                reactiveVh?.onPropertyChanged(null,this,0)
            }
        }

        /**
         * Null while no holder is bound; `reduce` still lowers the countdown then, so the next
         * bind shows the current time.
         */
        private var reactiveVh: IReactiveViewHolder<ShoppingCartVO2>?=null

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<ShoppingCartVO2>?) {
            this.reactiveVh=reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh=null
        }

    }
}
