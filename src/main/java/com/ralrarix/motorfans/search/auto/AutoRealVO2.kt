package com.ralrarix.motorfans.search.auto

import com.ralrarix.motorfans.modules.carbarn.compare.brand.search.AutoRealBrandVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/**
 * The row that searches exactly what was typed: name is the key searched, displayName the text
 * shown.
 */
interface AutoRealVO2 : DataSet.Data {
    fun getName(): String
    fun getDisplayName(): String
}

/**
 * The typed key itself, shown and searched as it is. It also serves the brand search list.
 */
class AutoRealVO2Impl(private val searchKey: String) : AutoRealVO2, AutoRealBrandVO2 {
    override fun getName(): String = searchKey

    override fun getDisplayName(): String = searchKey

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
