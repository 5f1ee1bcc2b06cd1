/*
 * Sets the search screen's MVP contract: the presenter takes keyboard-show events and keyword
 * searches, and the view gets appended result pages, clears and the end of each load-more.
 */
package com.zennerel.emotofine.refit.calculate

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.zennerel.emotofine.refit.parts.bean.PartsRightBean

interface CalculatePartsSearchContract {

    interface Presenter : IBasePresenter<View>{
        fun handleSoftKeyboardShowEvent()
        fun search(keyword:String,refresh:Boolean)
    }

    interface View : ICommonView {
        fun bindSearchResult(list: MutableList<PartsRightBean>)
        fun clearSearchResult()
        fun finishLoadMore(hasMore: Boolean)
    }
}
