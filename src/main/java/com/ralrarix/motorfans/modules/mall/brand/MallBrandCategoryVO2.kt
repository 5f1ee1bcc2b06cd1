/*
 * Wraps a brand category as a list item with a mutable selection flag. setToViewHolder passes the
 * item to the holder's setData, where the row reads the flag for its styling.
 */
package com.ralrarix.motorfans.modules.mall.brand

import com.ralrarix.motorfans.api.mall.bean.MallBrandCategory
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallBrandCategoryVO2 : DataSet.Data, ReactiveData<MallBrandCategoryVO2> {
    val category: MallBrandCategory
    var isSelected: Boolean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val category: MallBrandCategory) : MallBrandCategoryVO2 {

        /**
         * A plain field with no notification, so a new value shows only after the row is bound
         * again.
         */
        override var isSelected: Boolean = false

        private var reactiveVh: IReactiveViewHolder<MallBrandCategoryVO2>? = null

        override fun bindReactiveVh(holder: IReactiveViewHolder<MallBrandCategoryVO2>?) {
            this.reactiveVh = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}
