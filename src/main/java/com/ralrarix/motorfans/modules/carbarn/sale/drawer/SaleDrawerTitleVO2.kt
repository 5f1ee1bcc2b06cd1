/*
 * Data for a drawer title row with a title and a tip; setToViewHolder passes the item to the
 * holder's setData and does nothing for a null holder.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.drawer

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SaleDrawerTitleVO2 : DataSet.Data,
        ReactiveData<SaleDrawerTitleVO2> {

    val titleName: String?

    val tip: String


    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.run { setData(this@SaleDrawerTitleVO2) }
    }

    /**
     * The tip defaults to empty when omitted. Impl only remembers the bound reactive holder and
     * has no observable, so it never pushes property changes.
     */
    class Impl(name: String,  tipName:String ="") : SaleDrawerTitleVO2 {
        override val titleName: String = name
        override val tip: String = tipName

        private var reactiveViewHolder: IReactiveViewHolder<SaleDrawerTitleVO2>? = null

        override fun bindReactiveVh(holder: IReactiveViewHolder<SaleDrawerTitleVO2>?) {
            reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

    }
}
