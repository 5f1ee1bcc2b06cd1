package com.ralrarix.motorfans.modules.zone.index.widget

import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrConvert
import com.ralrarix.motorfans.modules.zone.index.bean.HotTopic
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/**
 * A row of hot topics. Its exposure is reported as one record composed of one record per topic.
 */
interface ZoneGHotTopicGroupVO2 : DataSet.Data, CtrConvert {
    val topics: List<HotTopic>

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(override val topics: List<HotTopic>) : ZoneGHotTopicGroupVO2 {
        override fun convertCtr(): CtrBuilder = CtrBuilder().setComposed(topics.map { it.convertCtr() })
    }
}
