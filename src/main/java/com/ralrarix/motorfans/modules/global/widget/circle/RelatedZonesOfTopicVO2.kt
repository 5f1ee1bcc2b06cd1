/*
 * Wraps a list of zone beans as one row item, mapping each bean to a ZoneRelatedByTopicVO2.Impl;
 * setToViewHolder hands the item itself to the holder's setData.
 */
package com.ralrarix.motorfans.modules.global.widget.circle

import com.ralrarix.motorfans.api.forum.bean.ZoneRelatedByShortTopicBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface RelatedZonesOfTopicVO2 : DataSet.Data {
    val zones: List<ZoneRelatedByTopicVO2.Impl>

    class Impl(beans: List<ZoneRelatedByShortTopicBean>) : RelatedZonesOfTopicVO2 {
        override val zones: List<ZoneRelatedByTopicVO2.Impl> = beans.map(ZoneRelatedByTopicVO2::Impl).toMutableList()
    }

    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        vh?.setData(this)
    }
}
