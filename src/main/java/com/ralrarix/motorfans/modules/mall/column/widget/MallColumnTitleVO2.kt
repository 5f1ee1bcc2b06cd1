/*
 * Title row data for the mall column list: a fixed title string plus a slot for the holder bound
 * to it.
 */
package com.ralrarix.motorfans.modules.mall.column.widget

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallColumnTitleVO2 :ReactiveData<MallColumnTitleVO2>,DataSet.Data {
    fun getTitleName(): String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * The title is fixed at construction; bindReactiveVh and unbindReactiveVh only store or clear
     * the holder reference.
     */
    class Impl(private val titleName: String) : MallColumnTitleVO2 {
        private var reactiveVh: IReactiveViewHolder<MallColumnTitleVO2>? = null

        override fun getTitleName(): String {
            return titleName
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MallColumnTitleVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

    }
}
