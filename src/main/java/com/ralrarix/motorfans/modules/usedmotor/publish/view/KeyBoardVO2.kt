/*
 * Describes one key item: its label and the pixel size the layout uses. setToViewHolder passes the
 * item straight to the holder's setData, and Impl keeps whichever reactive holder is bound to it
 * until that holder is unbound.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.view

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface KeyBoardVO2 : DataSet.Data, ReactiveData<KeyBoardVO2> {

    /**
     * 获取item 的高度
     */
    val height: Int

    /**
     * 获取item 的宽度
     */
    val width: Int

    /**
     * 获取item 的显示文案
     */
    val text: String



    /**
     * With a null holder, this does nothing.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
            override val text: String,
            override val width: Int,
            override val height: Int
    ) : KeyBoardVO2 {

        private var reactiveViewHolder: IReactiveViewHolder<KeyBoardVO2>? = null

        override fun bindReactiveVh(holder: IReactiveViewHolder<KeyBoardVO2>?) {
            this.reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

    }
}
