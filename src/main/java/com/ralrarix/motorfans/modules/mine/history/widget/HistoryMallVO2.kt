/*
 * Represents one mall browsing-history row: a MallHistoryBean and a BooleanProvider, plus two
 * selection flags (isSelect, showSelectModel) that the list can change. Impl keeps the reactive
 * view holder given to bindReactiveVh until unbindReactiveVh clears it. setToViewHolder hands the
 * item itself to the holder.
 */
package com.ralrarix.motorfans.modules.mine.history.widget

import com.ralrarix.motorfans.common.base.BooleanProvider
import com.ralrarix.motorfans.modules.mine.history.bean.MallHistoryBean

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface HistoryMallVO2 : DataSet.Data, ReactiveData<HistoryMallVO2> {

    val mallHistoryBean: MallHistoryBean

    val booleanProvider: BooleanProvider

    var isSelect: Boolean

    var showSelectModel: Boolean

    class Impl constructor(
        override val mallHistoryBean: MallHistoryBean,
        override val booleanProvider: BooleanProvider
    ) : HistoryMallVO2 {
        var reactiveViewHolder: IReactiveViewHolder<HistoryMallVO2>? = null

        /**
         * Backing field for isSelect; it starts false, so a new item is unselected.
         */
        private var select: Boolean = false

        override var isSelect: Boolean
            get() = select
            set(value) {
                select = value
            }

        /**
         * Also starts false, so a new item is not in selection mode.
         */
        override var showSelectModel: Boolean = false

        override fun bindReactiveVh(holder: IReactiveViewHolder<HistoryMallVO2>?) {
            reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }

    /**
     * Shared by every implementation; with a null holder the safe call does nothing.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
