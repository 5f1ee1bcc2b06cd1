/*
 * Loads the signed-in user's mall orders page by page from MallApi and writes them into a Pandora
 * data set that the fragment's adapter observes. fetchOrderList shows only the hint row
 * (unfiltered list) or an empty list when nobody is logged in; otherwise it requests the current
 * page with size 20 and a pagination subscriber adds rows, advances page and updates the state and
 * load-more views. page is the shared cursor: the fragment, the retry listener and the login
 * handler set it before calling fetchOrderList. The presenter registers on EventBus when built,
 * reloads from page 1 on LoginEvent and unregisters in onDestroy.
 */
package com.ralrarix.motorfans.modules.mall.order

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.api.mall.dto.MallOrderEntity
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber6
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.mall.order.widget.MallOrderHintVO2
import com.ralrarix.motorfans.modules.mall.order.widget.MallOrderVO2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class OrderListPresenter constructor(view: Contract.View) : BasePresenter<Contract.View>(view),
    Contract.Presenter {

    init {
        EventBus.getDefault().apply {
            // Guarded so a second registration of this instance cannot throw.
            if (!isRegistered(this@OrderListPresenter)) {
                register(this@OrderListPresenter)
            }
        }
    }

    /**
     * Next page to request; 1 means the first page. Each request's subscriber is built with the
     * value at call time.
     */
    override var page: Int = 1

    /**
     * Handed to every subscriber. setPage writes back into page, so the holder of the listener can
     * choose the page a retry requests.
     */
    private val retryListener: OnRetryClickListener = object : OnRetryClickListener {
        override fun onRetryClick() {
            viewInterface()?.let {
                fetchOrderList(it.getStatus())
            }
        }

        override fun setPage(pageNo: Int) {
            page = pageNo
        }
    }

    fun getOnRetry(): OnRetryClickListener {
        return retryListener
    }

    override var dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    override fun fetchOrderList(status: Int?) {

        // Read on every call, so login state is checked per request.
        val userInfo = IUserInfoHolder.userInfo

        if (!userInfo.hasLogin()) {
            // Uses the view's status, not the status parameter.
            val isHomePage = view?.getStatus() == null
            if (isHomePage) {
                // Clear and add inside one silent transaction, then a single notifyChanged
                // refreshes the list once.
                dataSet.startTransaction()
                dataSet.clearAllData()
                dataSet.add(MallOrderHintVO2.Impl())
                dataSet.endTransactionSilently()
                dataSet.notifyChanged()
            } else {
                dataSet.clearAllData()
            }

            view?.showEmptyView()
            view.loadMoreSupport?.endLoadMore()
            return
        }

        val api: MallApi = MallApi.Factory.getApi()

        // Page size 20.
        api.mineMallOrders(userInfo.uid, status, page, 20)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object :
                PaginationRetrofitSubscriber6<List<MallOrderEntity>>(page, true, retryListener) {
                override fun onSuccess(
                    detail: List<MallOrderEntity>?,
                    element: JsonElement?
                ) {
                    view?.dismissStateView()
                    view?.onLoadFinish()

                    // 填充数据，并处理数据集事务
                    detail?.let {

                        // Map entities to row view objects before touching the data set.
                        val list = ArrayList<MallOrderVO2>(it.size)
                        for (entity in it) {
                            list.add(MallOrderVO2.Impl(entity))
                        }

                        dataSet.startTransaction()

                        // isFirstPage comes from the subscriber, which was built with this
                        // request's page.
                        if (isFirstPage) {
                            dataSet.clearAllData()
                        }

                        // Example: a first page of 20 orders on the unfiltered list yields 21
                        // rows, hint on top.
                        if (view?.getStatus() == null && isFirstPage) {
                            dataSet.add(MallOrderHintVO2.Impl())
                        }
                        dataSet.addAll(list)
                        dataSet.endTransaction()
                    }

                    // 以本次请求的页码为准推进到下一页
                    this@OrderListPresenter.page = page + 1

                    view?.loadMoreSupport?.endLoadMore()

                    super.onSuccess(detail, element)
                }

                // Rebuilds the hint-only list for the unfiltered list, then shows the empty view
                // and clears the no-more flag.
                override fun onAlwaysEmpty() {
                    view?.let {
                        val isHomePage = it.getStatus() == null
                        if (isHomePage) {
                            dataSet.startTransaction()
                            dataSet.clearAllData()
                            dataSet.add(MallOrderHintVO2.Impl())
                            dataSet.endTransactionSilently()
                            dataSet.notifyChanged()
                        }

                        it.showEmptyView()
                        it.loadMoreSupport?.endLoadMore()
                        it.loadMoreSupport?.setNoMore(false)
                    }
                }

                override fun haveNextPage(
                    currentPageData: List<MallOrderEntity>?,
                    havaMore: Boolean
                ) {
                    // Only ever sets no-more here; the fragment's reset of loadMoreSupport clears
                    // it on refresh.
                    if (!havaMore) {
                        view?.loadMoreSupport?.setNoMore(true)
                    }
                }


                override fun dispatchRetryListener(listener: OnRetryClickListener?) {
                    // First-page failures replace the whole screen with an error view; later pages
                    // show the error in the load-more footer.
                    if (isFirstPage) {
                        view?.showErrorView(listener)
                    } else {
                        view?.loadMoreSupport?.showError(listener)
                    }
                }

                override fun onStart() {
                    super.onStart()
                    // Later pages skip the loading view so the rows already shown stay visible.
                    if (isFirstPage) {
                        view?.showLoadingView()
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // Stops the refresh spinner after the base class has handled the failure.
                    view?.onLoadFinish()
                }
            })
            .apply { addDisposable(this) }
    }

    override fun onDestroy() {
        EventBus.getDefault().apply {
            if (isRegistered(this@OrderListPresenter)) {
                unregister(this@OrderListPresenter)
            }
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onLoginEvent(event: LoginEvent) {
        view?.let {
            // Cancels pending requests and restarts at page 1; unlike fragment refresh,
            // loadMoreSupport is not reset here.
            disposableHelper.dispose()
            page = 1
            fetchOrderList(it.getStatus())
        }
    }
}
