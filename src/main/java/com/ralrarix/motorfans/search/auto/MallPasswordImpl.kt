package com.ralrarix.motorfans.search.auto

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/**
 * A suggestion row for a mall password (a code copied from a mall share) typed into the search
 * box. It shows like a plain suggestion; a tap opens the mall search with [password].
 *
 * @param name the text shown in the row
 * @param password the code passed to the mall search
 */
class MallPasswordImpl(private val name: String, val password: String) : AutoRealVO2 {

    override fun getName(): String = name

    override fun getDisplayName(): String = name

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
