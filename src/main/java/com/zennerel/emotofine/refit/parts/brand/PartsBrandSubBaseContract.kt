/*
 * Pairs a presenter that requests a list and advances pages with a view that holds load-more
 * support, binds a PartsBrandSubCarDataSet and reacts to paging and group changes.
 */
package com.zennerel.emotofine.refit.parts.brand

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.zenderen.base.LoadMoreSupport

interface PartsBrandSubBaseContract{
    interface Presenter : IBasePresenter<View>{
        fun requestOnSaleCarList()

        fun nextPage()
    }

    interface View : ICommonView{
        var loadMore: LoadMoreSupport?
        fun bindRvDataSet(dataSet: PartsBrandSubCarDataSet)
        fun setGroupTextInfo(firstPosition: Int)
        fun handleActivityRequestRecommendDataEvent()
        fun finishNextPage()
    }
}
