package com.ralrarix.motorfans.modules.zone.topic.list

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * The topic square: every short topic, page by page.
 */
interface ZoneTopicListContract {
    interface View : ICommonView {
        fun onDataSetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>)

        fun onLoadSuccess(page: Int, pageSize: Int, dataSize: Int)

        fun onLoadSuccess(page: Int, hasMore: Boolean, showTail: Boolean)

        fun onLoadingFailure(listener: OnRetryClickListener?)
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * Loads the next page; a failure hands the listener back to the view for a retry.
         */
        fun fetchTopicList(listener: OnRetryClickListener)

        fun setPage(page: Int)
    }
}
