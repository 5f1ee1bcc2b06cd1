/*
 * Defines a section header item that supplies a title and hands itself to a view holder. Impl
 * returns a fixed title.
 */
package com.ralrarix.motorfans.modules.at.select

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface FollowedUserSectionVO2 : DataSet.Data {
    fun getTitle(): String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // A null holder is ignored.
        if (null == holder) return

        holder.setData(this)
    }

    class Impl(private val title: String) : FollowedUserSectionVO2 {
        override fun getTitle(): String {
            return title
        }
    }
}
