/*
 * Defines the data item for a collected mall card, wrapping a MallItemEntity. setToViewHolder
 * passes the item to any non-null holder, and accept hands the entity to a visitor. Impl keeps a
 * reference to one reactive holder between bindReactiveVh and unbindReactiveVh.
 */
package com.ralrarix.motorfans.modules.mine.collect.vh

import com.ralrarix.motorfans.entity.mall.MallItemEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface CollectionMallCardVO2 : DataSet.Data, ReactiveData<CollectionMallCardVO2>,CollectionMallVO {
    val item: MallItemEntity
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val item: MallItemEntity) : CollectionMallCardVO2 {

        /**
         * Holds at most one holder: binding another replaces it, and it is null after
         * unbindReactiveVh.
         */
        var reactiveVh: IReactiveViewHolder<CollectionMallCardVO2>? = null

        override fun accept(visitor: CollectionMallVO.InternalDataVisitor) {
            visitor.visit(item)
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<CollectionMallCardVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }

}
