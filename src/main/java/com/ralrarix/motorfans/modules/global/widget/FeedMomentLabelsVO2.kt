/*
 * Describes a moment row that lists labels. Impl2 turns an IndexDTO's circleList into topic
 * labels.
 */
package com.ralrarix.motorfans.modules.global.widget

import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface FeedMomentLabelsVO2 : DataSet.Data, BaseFeedMomentChunkVO {

    class Impl2(
            val dto: IndexDTO
            ,override val labels: List<AnyLabelVO2>? =dto.circleList?.map { AnyLabelVO2.TopicLabel(it) }
    ) : FeedMomentLabelsVO2 {

        // These values are copied from dto once, at construction.
        override val type: String = dto.type

        override val authorEntity: AuthorEntity = dto.userInfo

        override val momentId: String = "${dto.id}"

    }

    val labels: List<AnyLabelVO2>?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

}
