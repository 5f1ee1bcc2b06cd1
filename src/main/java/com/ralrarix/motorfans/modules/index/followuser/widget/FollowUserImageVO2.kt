/*
 * Adapts an IndexDTO into list item fields for image display, reading each value from the DTO
 * every time it is accessed, and hands itself to any view holder through setToViewHolder.
 */
package com.ralrarix.motorfans.modules.index.followuser.widget

import com.ralrarix.motorfans.entity.base.IndexDTO

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface FollowUserImageVO2 : DataSet.Data {
    val id: String
    val imageUrl: String
    val title: String
    val type: String

    class Impl(val indexDto: IndexDTO) : FollowUserImageVO2 {
        /**
         * Takes the first image's URL; a null or empty imageInfoList, a null first element or a
         * null URL all yield an empty string.
         */
        override val imageUrl: String
            get() = indexDto.imageInfoList?.takeIf { it.isNotEmpty() }?.get(0)?.imgUrl ?: ""

        override val id: String
            get() = indexDto.id.toString()

        override val title: String
            get() = indexDto.subject ?: ""

        override val type: String
            get() = indexDto.type ?: ""

    }

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
