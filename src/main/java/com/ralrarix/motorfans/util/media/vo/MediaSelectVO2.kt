/*
 * Describes a list item that carries an image URL. The default setToViewHolder passes the item to
 * the holder's setData and does nothing for a null holder, while Impl only records which reactive
 * holder is currently bound to it.
 */
package com.ralrarix.motorfans.util.media.vo

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MediaSelectVO2 : DataSet.Data, ReactiveData<MediaSelectVO2> {
    val imageUrl: String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val imageUrl: String) : MediaSelectVO2 {
        private var reactiveVh: IReactiveViewHolder<MediaSelectVO2>? = null

        override fun bindReactiveVh(vh: IReactiveViewHolder<MediaSelectVO2>?) {
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

    }
}
