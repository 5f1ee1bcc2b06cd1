/*
 * Adapts a search-result brand DTO into an item model that exposes id, name and logo. A null name
 * or logo becomes an empty string. The companion can wrap a single DTO, returning null for null
 * input, or a whole list, where it drops any entry that wraps to null.
 */
package com.ralrarix.motorfans.search.widget

import com.ralrarix.motorfans.api.forum.dto.search.result.SrRelatedBrandDto
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface SrRelatedBrandItemVO2 : DataSet.Data {

    fun brandId(): Int

    fun brandName(): String

    fun brandLogo(): String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(dto: SrRelatedBrandDto): SrRelatedBrandItemVO2 {

        companion object {
            fun wrap(dto: SrRelatedBrandDto?) = if (dto != null) Impl(dto) else null

            fun wrap(dtos: List<SrRelatedBrandDto>) : List<Impl> {
                val result = ArrayList<Impl>()
                for (dto in dtos) {
                    wrap(dto)?.let { result.add(it) }
                }
                return result
            }
        }

        val dto: SrRelatedBrandDto = dto

        override fun brandId(): Int = dto.brandId

        /**
         * An absent name becomes "", so brandName never returns null.
         */
        override fun brandName(): String = dto.brandName ?: ""

        override fun brandLogo(): String = dto.brandLogo ?: ""
    }
}
