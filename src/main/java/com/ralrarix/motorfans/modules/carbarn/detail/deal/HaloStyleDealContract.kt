/*
 * Pairs a view that renders the deal car list with a presenter that fetches it; the presenter is
 * typed to this View.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.deal

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.cars.bean.DealCarStyleEntity

interface HaloStyleDealContract {
    interface View : ICommonView {
        fun displayCarList(list: List<DealCarStyleEntity>?)
    }

    interface Presenter : IBasePresenter<HaloStyleDealContract.View> {
        fun fetchDealCarList()
    }
}
