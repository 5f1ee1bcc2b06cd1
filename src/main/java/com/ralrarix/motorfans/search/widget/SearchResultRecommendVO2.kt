/*
 * Wraps a list of recommended-keyword DTOs as one search result row, and turns them into child
 * items for a nested list.
 */
package com.ralrarix.motorfans.search.widget

import com.ralrarix.motorfans.api.forum.dto.search.result.SrRecommendKeywordDto
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface SearchResultRecommendVO2 : DataSet.Data {

    val voList: ArrayList<DataSet.Data>

    val changePadding: Boolean


    class Impl(
        private val dtoList: List<SrRecommendKeywordDto>,
        private val type: String,
        override val changePadding: Boolean = false
    ) : SearchResultRecommendVO2 {

        /**
         * Rebuilt on every read: each access creates a new list with one SrRecSubVO2.Impl per DTO,
         * in DTO order, with the id turned into a string and the shared type attached. An empty
         * dtoList gives an empty list.
         */
        override val voList: ArrayList<DataSet.Data>
            get() {
                val list: ArrayList<DataSet.Data> = ArrayList()
                dtoList.forEach {
                    list.add(
                        SrRecSubVO2.Impl(
                            it.name, "${it.id}",
                            type
                        )
                    )
                }
                return list
            }

    }

    /**
     * Hands the item itself to the bound holder; a null holder is ignored.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }
}
