package com.ralrarix.motorfans.modules.carbarn.compare.brand.search

import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl
import com.ralrarix.motorfans.search.tab.CommonContact

/**
 * The model search page within a brand: a common search page that also shows the matching models.
 */
interface SearchModelContact {

    interface View : CommonContact.View {
        fun searchResult(resultList: List<@JvmSuppressWildcards MotorInfoVoImpl>?, hasMore: Boolean)
    }
}
