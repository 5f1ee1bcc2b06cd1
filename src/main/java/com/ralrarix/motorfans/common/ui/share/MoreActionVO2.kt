/*
 * One more-action row with icon resource, label, text colour and click listener, which binds by
 * handing itself to the holder's setData.
 */
package com.ralrarix.motorfans.common.ui.share

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface MoreActionVO2 : DataSet.Data {
    val iconId: Int
    val name: String
    val textColor: Int
    val listener: More.ActionClickListener

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }
}
