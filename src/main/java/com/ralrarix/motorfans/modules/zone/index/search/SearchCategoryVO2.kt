/*
 * Wraps a MallBrandCategory with a mutable selected flag that the view holder reads when it binds
 * the item, and hands itself to a holder through setToViewHolder. Impl keeps the bound reactive
 * holder in a field that bindReactiveVh sets and unbindReactiveVh clears.
 */
package com.ralrarix.motorfans.modules.zone.index.search

import com.ralrarix.motorfans.api.mall.bean.MallBrandCategory
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SearchCategoryVO2 : DataSet.Data, ReactiveData<SearchCategoryVO2> {

    val category: MallBrandCategory

    var isSelected: Boolean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val category: MallBrandCategory) : SearchCategoryVO2 {

        var reactiveVh: IReactiveViewHolder<SearchCategoryVO2>? = null

        /**
         * Starts unselected. Changing it later has no visible effect until the item is bound to a
         * holder again.
         */
        override var isSelected: Boolean = false

        override fun bindReactiveVh(vh: IReactiveViewHolder<SearchCategoryVO2>?) {
            this.reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

    }

}
