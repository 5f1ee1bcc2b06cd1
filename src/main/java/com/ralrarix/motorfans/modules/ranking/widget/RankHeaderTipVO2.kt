/*
 * A tip-text item for the ranking header that binds itself to the holder it is given.
 */
package com.ralrarix.motorfans.modules.ranking.widget

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface RankHeaderTipVO2 : DataSet.Data {

    val tip: String

    class Impl(override val tip: String) : RankHeaderTipVO2

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        // A null holder means nothing is bound.
        viewHolder?.setData(this)
    }
}
