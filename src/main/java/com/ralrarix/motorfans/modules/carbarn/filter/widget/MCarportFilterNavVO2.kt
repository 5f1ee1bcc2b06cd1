/*
 * Describes one filter category tab: the group it stands for, its label, and a mutable selected
 * flag that the row holder reads on every bind. The item hands itself to a holder and keeps the
 * reactive holder between bind and unbind.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 筛选车的分类
 */
interface MCarportFilterNavVO2 : DataSet.Data, ReactiveData<MCarportFilterNavVO2> {
    @BaseCondition.GroupIndex
    val groupIndex: Int
    var selected: Boolean
    val name: String

    /**
     * The holder receives this item itself as its data.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }


    /**
     *@param groupIndex 区分是第几组，0-n
     */
    class Impl(override val groupIndex: Int,
               override val name: String,
               override var selected: Boolean = false
    ) : MCarportFilterNavVO2 {

        /**
         * Held only from bindReactiveVh until unbindReactiveVh nulls it.
         */
        private var reactiveViewHolder: IReactiveViewHolder<MCarportFilterNavVO2>? = null
        override fun bindReactiveVh(d: IReactiveViewHolder<MCarportFilterNavVO2>?) {
            reactiveViewHolder = d
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }
}
