/*
 * Models a subtitle row that holds one fixed title string and passes itself to the bound view
 * holder.
 */
package com.ralrarix.motorfans.search.widget

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface SrSubTitleVO2 : DataSet.Data {

    fun title(): String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(title: String): SrSubTitleVO2{

        val title: String = title

        override fun title(): String = title

    }
}
