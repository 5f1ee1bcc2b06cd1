/*
 * Describes the data a default card row shows: a title, a description, a drawable resource for its
 * button and an int type. Impl simply holds the values passed to its constructor. An item pushes
 * itself into a holder through setToViewHolder.
 */
package com.ralrarix.motorfans.modules.home.near.widget

import androidx.annotation.DrawableRes
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface NearDefaultCardVO2 : DataSet.Data, ReactiveData<NearDefaultCardVO2> {

    val title: String

    val desc: String

    @get:DrawableRes
    val buttonSrc: Int

    val type:Int

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // Does nothing when holder is null.
        holder?.setData(this)
    }

    class Impl(override val title: String, override val desc: String,@DrawableRes override val buttonSrc: Int,override val type: Int) : NearDefaultCardVO2 {

        /**
         * Only one holder is kept: binding another replaces it, and unbindReactiveVh clears it.
         */
        private var reactiveVh: IReactiveViewHolder<NearDefaultCardVO2>? = null

        override fun bindReactiveVh(vh: IReactiveViewHolder<NearDefaultCardVO2>?) {
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

    }
}
