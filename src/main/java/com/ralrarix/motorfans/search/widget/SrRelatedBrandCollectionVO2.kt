/*
 * Wraps a list of brand DTOs as one row. It converts them to item models once, at construction, so
 * relatedBrands returns the same list on every call.
 */
package com.ralrarix.motorfans.search.widget

import com.ralrarix.motorfans.api.forum.dto.search.result.SrRelatedBrandDto
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface SrRelatedBrandCollectionVO2 : DataSet.Data {

    fun relatedBrands(): Collection<SrRelatedBrandItemVO2.Impl>?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(brands: List<SrRelatedBrandDto>) : SrRelatedBrandCollectionVO2 {

        val brands: List<SrRelatedBrandDto> = brands
        val items: List<SrRelatedBrandItemVO2.Impl>

        companion object {

            fun wrap(brands: List<SrRelatedBrandDto>): Impl = Impl(brands)
        }

        override fun relatedBrands(): Collection<SrRelatedBrandItemVO2.Impl>? {
            return items
        }

        /**
         * items has the same size and order as brands, because wrap turns each DTO in the non-null
         * list into exactly one item.
         */
        init {
            items = SrRelatedBrandItemVO2.Impl.wrap(brands)
        }
    }
}
