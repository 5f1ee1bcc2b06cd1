/*
 * Row item that carries a section title as a mutable string; Impl stores the constructor argument,
 * and setToViewHolder passes the item only to a non-null holder.
 */
package com.ralrarix.motorfans.modules.zone.detail.sign.widget

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface SignTitleVO2 : DataSet.Data {

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data?>?) {
        holder?.setData(this)
    }

    var title: String

    class Impl(titleStr : String) : SignTitleVO2{

        override var title: String
        init {
            title = titleStr
        }

    }

}
