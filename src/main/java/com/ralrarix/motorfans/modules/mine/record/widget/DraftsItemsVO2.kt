/*
 * Wraps one DraftsBean as a list item with a select-mode flag, plus a type string and display time
 * derived once from the bean.
 */
package com.ralrarix.motorfans.modules.mine.record.widget

import com.ralrarix.motorfans.modules.global.time.TimeFormatChain
import com.ralrarix.motorfans.modules.mine.record.bean.DraftsBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DraftsItemsVO2 : DataSet.Data, ReactiveData<DraftsItemsVO2> {
    var onSelect: Boolean
    var bean: DraftsBean
    var time: String
    var type: String
    class Impl(
        override var onSelect: Boolean,
        override var bean: DraftsBean
    ) : DraftsItemsVO2 {
        var reactiveVh: IReactiveViewHolder<DraftsItemsVO2>? = null
        /**
         * The template turns a null cType into the string "null", which matches no branch of the
         * creator's type switch.
         */
        override var type: String = "${bean.cType}"
        /**
         * Shows the later of update and creation time, null counting as 0: update 2000 and
         * dateline 1000 give 2000; equal values use dDateline.
         */
        override var time: String = if (((bean.dUpdateTime ?: 0L) > (bean.dDateline ?: 0L))) {
            TimeFormatChain.getDefaultHandler().format(bean.dUpdateTime ?: 0L)
        } else {
            TimeFormatChain.getDefaultHandler().format(bean.dDateline ?: 0L)
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<DraftsItemsVO2>?) {
            this.reactiveVh = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

    }

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
