/*
 * Wraps an OilItemEntity as an item that the pandora DataSet can render, and lets a reactive
 * holder be attached to it.
 */
package com.ralrarix.motorfans.cars.oil.vh

import com.ralrarix.motorfans.cars.oil.bean.OilItemEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface OilItemVO2 : DataSet.Data , ReactiveData<OilItemVO2>{

    val itemInfo: OilItemEntity

    /**
     * Passes this item itself to the holder. A null holder makes this a no-op.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val itemInfo: OilItemEntity):OilItemVO2{

        private var reactiveViewHolder: IReactiveViewHolder<OilItemVO2>? = null

        /**
         * Only the latest holder is kept, replacing any earlier one. unbindReactiveVh clears it
         * back to null.
         */
        override fun bindReactiveVh(holder: IReactiveViewHolder<OilItemVO2>?) {
            this.reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

    }
}
