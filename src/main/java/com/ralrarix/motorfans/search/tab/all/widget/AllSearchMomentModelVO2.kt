package com.ralrarix.motorfans.search.tab.all.widget

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/**
 * The "see more moments" row of the all-results search tab for the searched key word.
 */
interface AllSearchMomentModelVO2 : DataSet.Data {
    val keyWord: String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val keyWord: String) : AllSearchMomentModelVO2
}
