/*
 * Defines the item model for one chosen-category tab: the category entity, a mutable selection
 * flag, and a link to the reactive view holder currently showing it. setToViewHolder binds the
 * item into a holder, and Impl keeps that holder reference from bindReactiveVh until
 * unbindReactiveVh clears it.
 */
package com.ralrarix.motorfans.modules.mall.main.home.chosen

import com.ralrarix.motorfans.api.mall.dto.ChosenTabEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallChosenCategoryVO2: DataSet.Data, ReactiveData<MallChosenCategoryVO2> {

    val category: ChosenTabEntity

    var isSelected: Boolean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // A null holder is ignored and nothing is bound.
        holder?:return
        holder.setData(this)
    }

    class Impl(override val category: ChosenTabEntity): MallChosenCategoryVO2 {

        override var isSelected: Boolean = false

        override fun bindReactiveVh(vh: IReactiveViewHolder<MallChosenCategoryVO2>?) {
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        var reactiveVh: IReactiveViewHolder<MallChosenCategoryVO2>? = null

    }

}
