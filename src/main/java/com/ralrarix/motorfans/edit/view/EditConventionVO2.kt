/*
 * Data item for the publish convention row, which carries no fields. It binds by handing itself to
 * the view holder, and Impl only remembers the reactive view holder bound to it until unbind drops
 * it.
 */
package com.ralrarix.motorfans.edit.view

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * The publish convention (发布规范) row of the publish page. It holds no data.
 */
interface EditConventionVO2 : DataSet.Data, ReactiveData<EditConventionVO2> {

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl : EditConventionVO2 {
        private var reactiveVh: IReactiveViewHolder<EditConventionVO2>? = null

        override fun bindReactiveVh(vh: IReactiveViewHolder<EditConventionVO2>?) {
            this.reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}
