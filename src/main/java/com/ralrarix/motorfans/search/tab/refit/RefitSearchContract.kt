/*
 * Pairs a refit-search view and presenter: the presenter fetches a page by keyword, and the view
 * gets items with a has-more flag or an error.
 */
package com.ralrarix.motorfans.search.tab.refit

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView

interface RefitSearchContract {

    interface View : ICommonView {
        fun showRefitList(list: List<SearchRefitItemVO>, hasMore: Boolean)
        fun showRefitError()
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchRefitList(searchKey: String, page: Int, limit: Int)
    }
}
