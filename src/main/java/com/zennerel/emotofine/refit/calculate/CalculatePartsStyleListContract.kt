/*
 * Defines the view and presenter contract for the style list: the presenter loads pages, and the
 * view receives each batch plus whether more pages exist.
 */
package com.zennerel.emotofine.refit.calculate

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.zennerel.emotofine.refit.parts.pk.bean.PartsCompareListBean

interface CalculatePartsStyleListContract {
    interface View : ICommonView {
        fun bindStyleList(list: List<PartsCompareListBean>)

        fun finishLoadMore(hasMore: Boolean)
    }

    interface Presenter : IBasePresenter<CalculatePartsStyleListContract.View> {
        fun loadStyleList(isRefresh: Boolean)
    }
}
