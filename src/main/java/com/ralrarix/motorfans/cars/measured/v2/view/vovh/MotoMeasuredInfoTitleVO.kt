/*
 * Holds the title and data-source text for the title row. setToViewHolder hands the object to a
 * non-null holder, and Impl stores the reactive holder it is bound to until unbindReactiveVh
 * clears it.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotoMeasuredInfoTitleVO : DataSet.Data, ReactiveData<MotoMeasuredInfoTitleVO> {

    /**
     * 标题
     */
    val title: String

    /**
     * 数据来源
     */
    val dataSource: String


    override fun setToViewHolder(holder: IViewHolder<DataSet.Data?>?) {
        if (holder != null) {
            holder.setData(this)
        }
    }

    /**
     * Both strings are fixed at construction, and the parent card holder builds a new one on every
     * rebind.
     */
    class Impl(override val title: String, override val dataSource: String) : MotoMeasuredInfoTitleVO {

        private var reactiveVh: IReactiveViewHolder<MotoMeasuredInfoTitleVO>? = null

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MotoMeasuredInfoTitleVO>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}
