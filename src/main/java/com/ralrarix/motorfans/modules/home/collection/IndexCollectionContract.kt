package com.ralrarix.motorfans.modules.home.collection

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * A collection list page (topics, motors, users or videos of one home module), paged 20 at a time.
 */
interface IndexCollectionContract {

    interface View : ICommonView {
        /** The presenter hands over its data set once, before the first page. */
        fun onDataSetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>)

        /** A page after the first failed. */
        fun onLoadingFailure(listener: OnRetryClickListener?)

        fun onLoadSuccess(currentPage: Int, pageSize: Int, totalCount: Int)

        fun notifyActionPraise(code: String, id: String)

        fun notifyUserFollowed(followUid: String)

        fun notifyUserUnFollowed(followUid: String)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchCollectionList(start: Int, page: Int, retryClickListener: OnRetryClickListener)
    }
}
