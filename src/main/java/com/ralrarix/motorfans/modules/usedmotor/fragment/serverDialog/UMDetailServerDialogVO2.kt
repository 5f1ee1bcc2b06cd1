/*
 * Wraps a ServerBean as a Pandora row item that pushes itself into a view holder and keeps at most
 * one reactive holder reference.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment.serverDialog

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UMDetailServerDialogVO2 : DataSet.Data, ReactiveData<UMDetailServerDialogVO2> {
    val bean: ServerBean
    /**
     * A null holder is skipped.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val bean: ServerBean) : UMDetailServerDialogVO2 {
        var reactiveVh: IReactiveViewHolder<UMDetailServerDialogVO2>? = null

        /**
         * A new binding replaces any earlier holder, and unbindReactiveVh sets it back to null.
         */
        override fun bindReactiveVh(b: IReactiveViewHolder<UMDetailServerDialogVO2>?) {
            this.reactiveVh = b
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}
