/*
 * Sets out how a view and its presenter share a paged content list. The view supplies the zone id,
 * and the presenter loads pages while tracking pageIndex. The presenter then reports back by
 * mounting the data set, flagging the first page and finishing or failing load-more.
 */
package com.ralrarix.motorfans.modules.zone.recommend

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

interface RecommendHistoryContract {
    interface View : ICommonView {
        fun zoneId(): String

        fun onFirstPageHandled(reachEnd: Boolean)

        fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>)

        /**
         * reset load more status
         */
        fun finishLoadMore(refresh: Boolean = true, hasNoMore: Boolean = true)

        /**
         * The view gets a function to call that repeats the failed load-more.
         */
        fun onLoadMoreError(retryFunc: () -> Unit)

        fun finishLoading()
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * page normally comes from pageIndex, which a retry listener may move back.
         */
        fun fetchContentList(zoneId: String, page: Int, loadPageSize: Int, retryClickListener: OnRetryClickListener)

        var pageIndex: Int
    }
}
