/*
 * Row model pairing an IdCondition with a selection flag, both mutable so a row can be updated in
 * place. setToViewHolder passes the item to a non-null holder, and Impl, which starts unselected
 * by default, tracks one reactive view holder between bind and unbind.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.activity

import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface CarportIdPickVO2 : DataSet.Data, ReactiveData<CarportIdPickVO2> {
    var idCondition:IdCondition

    var isSelect:Boolean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
            override var idCondition: IdCondition,
            override var isSelect:Boolean = false
    ) : CarportIdPickVO2 {

        /**
         * Replaced by each bind and reset to null by unbind.
         */
        private var reactiveVh: IReactiveViewHolder<CarportIdPickVO2>? = null

        override fun bindReactiveVh(holder: IReactiveViewHolder<CarportIdPickVO2>?) {
            reactiveVh = holder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}
