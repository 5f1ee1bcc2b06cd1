/*
 * Loads the winner list for one lucky bag, one page at a time, and shows it in the view's list.
 * The view receives the data set at construction, and each fetchGiftUserList call adds one page of
 * rows to it. Server replies decide whether the state view shows content, an empty message or an
 * error with retry, and whether load-more continues. Every request's disposable is kept so
 * onDestroy can cancel it.
 */
package com.ralrarix.motorfans.modules.live.gift

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.RxDisposableHelper
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.live.LiveApi
import com.ralrarix.motorfans.modules.live.bean.LiveLuckyUserWrapperEntity
import com.ralrarix.motorfans.modules.live.vh.LiveGiftUserVO2
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class LiveGiftUserListPresenter constructor(
    val view: LiveGiftUserListContract.View,
    val luckyBagId: String
) : LiveGiftUserListContract.Presenter {

    val rxDisposableHelper = RxDisposableHelper()

    /**
     * Rows are only appended here and nothing in this class clears them, so each page adds to the
     * rows already shown.
     */
    val dataSet = PandoraRealRvDataSet<LiveGiftUserVO2.Impl>(Pandora.real())

    /**
     * Next page to request, starting at 1; it advances only after a response with at least 20
     * items.
     */
    var page = 1

    init {
        // Bound in init so the view holds the data set before any fetch fills it.
        view.bindRvDataSet(dataSet)
    }

    override fun fetchGiftUserList() {
        val map = mutableMapOf<String, String>().apply {
            put("page", page.toString())
            put("limit", "50")
        }
        LiveApi.Factory.getApi()
            .fetchLuckyWinUserList(luckyBagId, map)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object :
                CommonRetrofitSubscriber<LiveLuckyUserWrapperEntity>() {

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // A failure on the first page replaces the list with the error state; on later
                    // pages it only stops the load-more footer.
                    if (page == 1) {
                        showErrorView()
                    } else {
                        view.loadMore?.setNoMore(false)
                    }


                }

                override fun onSuccess(entity: LiveLuckyUserWrapperEntity?) {
                    super.onSuccess(entity)

                    dismissStateView()
                    view.bindTotalCnt(entity)
                    if (page == 1 && entity?.listData.isNullOrEmpty()) {
                        showEmptyView("")
                    } else {
                        // Example: 50 items on page 1 ends the load-more and sets page to 2, while
                        // 12 items stops further loading and leaves page at 1.
                        if ((entity?.listData?.size ?: 0) < 20) {
                            view.loadMore?.setNoMore(false)
                        } else {
                            view.loadMore?.endLoadMore()
                            page++
                        }
                    }
                    // Rows are added inside one transaction and the view is notified once after it
                    // ends.
                    dataSet.startTransaction()
                    entity?.listData?.forEach {
                        dataSet.add(LiveGiftUserVO2.Impl(it))
                    }
                    dataSet.endTransaction()
                    dataSet.notifyChanged()

                }
            })
            ?.let {
                rxDisposableHelper.addDisposable(it)
            }
    }

    fun showEmptyView(str: String?) {
        var content = str
        if (content.isNullOrEmpty()) {
            // A null or empty argument falls back to the default message.
            content = "暂无中奖信息"
        }
        view.stateView?.setEmptyViewStyle(content, R.drawable.qsy_no_drafts)
        view.stateView?.showEmpty()
    }

    fun showErrorView() {

        view.stateView?.showError()
        // Retry calls fetchGiftUserList again with the current page, which is 1 whenever this
        // error view is shown.
        view.stateView?.setOnRetryClickListener {
            fetchGiftUserList()
        }

    }

    fun showLoadingView() {
        view.stateView?.showLoading()
    }

    fun dismissStateView() {
        view.stateView?.showContent()
    }

    override fun onDestroy() {
        rxDisposableHelper.dispose()
    }
}
