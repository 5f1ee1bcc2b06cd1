/*
 * Adapts one recommendation entry into a hot-search item. The display text comes from the entry's
 * keyword. A search record is built from the entry lazily, the first time it is read, and the
 * numeric type decides which id and name fields it fills. setToViewHolder hands the item to
 * whichever holder it is bound to.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.hotscree

import com.ralrarix.motorfans.dbcache.entity.SearchEntity
import com.ralrarix.motorfans.entity.home.RecommendEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface SearchHotListItemVO2 : DataSet.Data {
    val bean: RecommendEntity
    val searchEntity: SearchEntity
    val content: String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        (holder as IViewHolder<SearchHotListItemVO2>?)?.setData(this)
    }

    class Impl(override val bean: RecommendEntity) : SearchHotListItemVO2 {
        /**
         * A null keyword becomes an empty string, and this text is reused as the search record's
         * name.
         */
        override val content: String = bean.keyWord ?: ""

        override val searchEntity: SearchEntity by lazy {
            val entity = SearchEntity()
            // A missing or non-numeric type becomes 0, which matches no branch below, so only
            // flag, name and type are set. For example, type "4" fills id1 and id2 from the
            // minimum and maximum price.
            val type = bean.type?.toIntOrNull() ?: 0
            entity.flag = 4
            entity.name = content
            entity.type =type
            when(type){
                2, 3->{
                    // A brand id that does not parse as an integer falls back to Int.MIN_VALUE, as
                    // do the null values in the other branches.
                    entity.id1 = bean.brandId.toIntOrNull() ?: Int.MIN_VALUE
                    entity.name1 = entity.name
                }

                5->{
                    entity.id1 = bean.goodsType?: Int.MIN_VALUE
                    entity.name1 = entity.name
                }

                4->{
                    entity.id1 = bean.minPrice?: Int.MIN_VALUE
                    entity.id2 = bean.maxPrice?: Int.MIN_VALUE
                }

                6->{
                    entity.id2 = bean.goodsId?: Int.MIN_VALUE
                    entity.name2 = entity.name
                    // Type 6 copies the brand id and name as they are, without converting them.
                    entity.brandId = bean.brandId
                    entity.brandName = bean.brandName
                }
            }
            entity
        }
    }

}
