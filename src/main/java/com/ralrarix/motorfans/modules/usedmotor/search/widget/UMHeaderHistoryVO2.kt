/*
 * Describes the header row's view object. Each inner list in data becomes one history chip, and
 * expand is a mutable flag. setToViewHolder hands the object to the holder's setData. Impl
 * remembers the reactive holder passed to bindReactiveVh until unbindReactiveVh clears it.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget

import com.ralrarix.motorfans.modules.usedmotor.search.history.BaseUMSearchHistory
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UMHeaderHistoryVO2: DataSet.Data, ReactiveData<UMHeaderHistoryVO2> {

    val data: List<List<BaseUMSearchHistory>>

    var expand: Boolean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * The list is taken as given, so later changes to it show up only on the next setData.
     */
    class Impl(override val data: MutableList<out List<BaseUMSearchHistory>>): UMHeaderHistoryVO2 {
        override var expand: Boolean = false
        private var reactiveViewHolder: IReactiveViewHolder<UMHeaderHistoryVO2>? = null

        override fun bindReactiveVh(holder: IReactiveViewHolder<UMHeaderHistoryVO2>?) {
            this.reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }
}
