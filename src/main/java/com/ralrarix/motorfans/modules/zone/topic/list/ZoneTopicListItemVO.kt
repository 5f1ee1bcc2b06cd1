/*
 * Wraps a ZoneTopic as a list item that hands itself to the view holder it is given; Impl is the
 * plain wrapper.
 */
package com.ralrarix.motorfans.modules.zone.topic.list

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/**
 * One topic of the topic square.
 */
interface ZoneTopicListItemVO : DataSet.Data {
    val bean: ZoneTopic

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(override val bean: ZoneTopic) : ZoneTopicListItemVO
}
