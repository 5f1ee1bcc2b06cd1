/*
 * Supplies a location row's data by reading the author, moment id and type from a feed IndexDTO on
 * every access, while setToViewHolder passes the object itself to the holder.
 */
package com.ralrarix.motorfans.modules.global.widget

import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface FeedMomentLocationVO2 : DataSet.Data, BaseFeedMomentChunkVO {
    fun location(): String
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(val dto: IndexDTO) : FeedMomentLocationVO2 {
        override val authorEntity: AuthorEntity
            get() = dto.userInfo

        override val momentId: String
            get() = "${dto.id}"

        override val type: String
            get() = dto.type

        override fun location(): String {
            // A missing location becomes an empty string.
            return dto.location ?: ""
        }


    }
}
