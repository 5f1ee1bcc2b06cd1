/*
 * Wraps a MallSelfSpikeEntity as a row model for the Pandora recycler data set and exposes the
 * sizes of its two goods lists. The adapter passes the row to its view holder through
 * setToViewHolder, and bindReactiveVh and unbindReactiveVh keep or clear the holder currently
 * showing it.
 */
package com.ralrarix.motorfans.modules.mall.vh

import com.ralrarix.motorfans.entity.mall.MallSelfSpikeEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallSelfSpikeVO2 : DataSet.Data, ReactiveData<MallSelfSpikeVO2> {
    val secKillGoodsList: MallSelfSpikeEntity
    val secKillSize: Int
    val selfSize: Int
    override fun setToViewHolder(h: IViewHolder<DataSet.Data>?) {
        h?.setData(this)
    }

    class Impl(override val secKillGoodsList: MallSelfSpikeEntity)
        : MallSelfSpikeVO2 {

        /**
         * A null secKillGoodsList counts as 0, so callers see a missing list and an empty one the
         * same way; selfSize below follows the same rule.
         */
        override val secKillSize: Int
            get() = secKillGoodsList.secKillGoodsList?.size ?: 0

        override val selfSize: Int
            get() = secKillGoodsList.selfGoodsList?.size ?: 0

        override fun setToViewHolder(h: IViewHolder<DataSet.Data>?) {
            h?.setData(this)
        }

        override fun bindReactiveVh(b: IReactiveViewHolder<MallSelfSpikeVO2>?) {
            this.reactiveViewHolder = b
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        private var reactiveViewHolder: IReactiveViewHolder<MallSelfSpikeVO2>? = null
    }
}
