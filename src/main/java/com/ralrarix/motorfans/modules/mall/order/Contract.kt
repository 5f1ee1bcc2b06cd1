/*
 * Declares the contract for an order list screen. The presenter keeps a page counter and a
 * recycler data set, fetches orders for a given status and reacts to login events. The view
 * supplies load-more support, reports its status and is told when loading finishes.
 */
package com.ralrarix.motorfans.modules.mall.order

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.event.LoginEvent
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class Contract {
    interface View : ICommonView {
        var loadMoreSupport: LoadMoreSupport?
        fun getStatus(): Int?
        fun onLoadFinish()
    }

    interface Presenter : IBasePresenter<View> {
        var page: Int
        var dataSet: PandoraRealRvDataSet<DataSet.Data>
        fun fetchOrderList(status: Int?)
        fun onLoginEvent(loginEvent: LoginEvent)
    }

    interface Parent {
        fun onBackPressed()
    }

    /**
     * Order status codes 1 to 4. fetchOrderList also accepts a null status.
     */
    companion object {
        const val STATUS_WAIT_PAY = 1
        const val STATUS_PAYED = 2
        const val STATUS_FAILED = 3
        const val STATUS_REFUND = 4
    }
}
