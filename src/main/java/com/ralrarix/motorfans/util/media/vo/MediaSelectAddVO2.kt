/*
 * Data for the add tile. setToViewHolder hands the item to whichever holder is binding it. Impl
 * stores the reactive holder it is bound to, only from bind until unbind.
 */
package com.ralrarix.motorfans.util.media.vo

import androidx.annotation.DrawableRes
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * The "add" tile at the end of the media grid, showing the configured picture.
 */
interface MediaSelectAddVO2 : DataSet.Data, ReactiveData<MediaSelectAddVO2> {
    @get:DrawableRes
    val imageRes: Int

    /**
     * A null holder makes this a no-op.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(@DrawableRes override val imageRes: Int) : MediaSelectAddVO2 {
        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh.
         */
        private var reactiveVh: IReactiveViewHolder<MediaSelectAddVO2>? = null

        override fun bindReactiveVh(vh: IReactiveViewHolder<MediaSelectAddVO2>?) {
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}
