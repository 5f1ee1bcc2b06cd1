/*
 * Declares what a search child fragment calls on its host: reading the shared search entity,
 * narrowing it by depot or second category, searching, and switching or cancelling results.
 */
package com.ralrarix.motorfans.modules.mall.search

import com.ralrarix.motorfans.entity.mall.MallSearchEntity

interface MallSearchContract {
    interface Parent{

        fun getSearchExtraEntity() : MallSearchEntity

        fun bindChoopseProductDepotId(choopseProductDepotId : String, searchShow : String)

        fun bindSecondCategory(secondCategory : String,searchShow: String)

        /**
         * 执行搜索
         */
        fun doSearch(searchKey : String, brandId: String?= null)

        fun showSearchResultFg(show : Boolean = true)

        fun cancelSearch()

    }
}
