/*
 * Holds the data behind one horizontal card row: a fixed list of ContentBean entries, which
 * setToViewHolder hands to the view holder through setData.
 */
package com.ralrarix.motorfans.modules.detail.voImpl

import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface EssayMotorCardPagerVO2 : DataSet.Data, ReactiveData<EssayMotorCardPagerVO2> {

    val contentList: List<ContentBean>

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(
            override val contentList: List<ContentBean>
    ) : EssayMotorCardPagerVO2 {

        /**
         * Set by bindReactiveVh and reset to null by unbindReactiveVh.
         */
        private var reactiveVh: IReactiveViewHolder<EssayMotorCardPagerVO2>? = null

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<EssayMotorCardPagerVO2>?) {
            this.reactiveVh = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}
