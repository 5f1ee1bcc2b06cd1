/*
 * Declares the MVP contract for the calculator parts list: the presenter loads pages, and the view
 * receives each page plus a has-more flag.
 */
package com.zennerel.emotofine.refit.calculate

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.zennerel.emotofine.refit.parts.bean.PartsRightBean

interface CalculatePartsListContract {

    interface View : ICommonView {
        fun bindPartsList(list: List<PartsRightBean>)
        fun finishLoadMore(hasMore: Boolean)
    }

    interface Presenter : IBasePresenter<View> {
        fun loadPartsList(refresh: Boolean)
    }
}
