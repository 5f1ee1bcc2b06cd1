/*
 * Loads a zone's recommendation list page by page into a wrapper data set that the view binds
 * once, when the presenter is built. Each fetch sends the logged-in uid or null and runs through
 * an IO scheduler transformer. The request is registered with addDisposable, and its subscriber
 * fills contentDataSet, which sits inside dataSet as a sub-set. pageIndex is the shared cursor: a
 * successful page moves it forward, and the view reads it for load-more and retry calls.
 */
package com.ralrarix.motorfans.modules.zone.recommend

import androidx.annotation.IntRange
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.PandoraBoxAdapter
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class PresenterImpl(val v: RecommendHistoryContract.View) : BasePresenter<RecommendHistoryContract.View>(v), RecommendHistoryContract.Presenter {
    /**
     * Outer data set handed to the view; the rows it shows come from the sub-sets added to it.
     */
    val dataSet: PandoraWrapperRvDataSet<DataSet.Data> = PandoraWrapperRvDataSet(Pandora.wrapper())
    val contentDataSet: PandoraBoxAdapter<DataSet.Data> = Pandora.real()
    /**
     * Next page to request. It starts at 1, and in this class it only moves in onSuccess, so a
     * failed page is asked for again.
     */
    @IntRange(from = 1)
    override var pageIndex:Int=1

    /**
     * The view mounts dataSet before contentDataSet is attached, so its adapters are in place
     * before any rows arrive.
     */
    init {
        v.onDataSetMounted(dataSet)
        dataSet.addSub(contentDataSet)
    }

    /**
     * page is passed apart from pageIndex, so the retry lambdas below re-request exactly the page
     * that failed.
     */
    override fun fetchContentList(zoneId: String, page: Int, limit: Int, retryListener: OnRetryClickListener) {
        // Null when no user is logged in.
        val currentUid:Int?
        with(IUserInfoHolder.userInfo){
            currentUid=if (hasLogin()){
                uid
            }else{
                null
            }
        }

        addDisposable(ZoneApi.Factory.getApi().zoneRecommendList(zoneId, currentUid, page, limit)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber3<List<IndexDTO>>(page, retryListener) {
                    override fun onSuccess(data: List<IndexDTO>?) {
                        view?.finishLoading()
                        // Edits happen inside a transaction that ends silently, and the one
                        // notifyChanged at the end refreshes the list once for all of them.
                        dataSet.startTransaction()
                        // A first page replaces the list, which also drops any state row left by
                        // an earlier failure or empty result.
                        if (isFirstPage) {
                            view?.dismissStateView()
                            contentDataSet.clearAllData()
                        }else{
                            if (data.isNullOrEmpty() && contentDataSet.dataCount==0){
                                view?.showEmptyView()
                            }
                        }
                        // The filter keeps every item because it returns true; it is used only to
                        // clear stickStatus on each one. Items whose zoneRecommendItemVo is null
                        // are then dropped by filterNotNull.
                        CommonUtil.nonnullList(data?.filter {
                            // reset the stick status before converting to view objects
                            it.stickStatus=0
                            true
                        }?.map{
                            it.zoneRecommendItemVo
                        }).filterNotNull().apply {
                            if (isFirstPage) {
                                contentDataSet.setData(this)
                            } else {
                                contentDataSet.addAll(this)
                            }
                        }
                        // A null or empty page tells the view there is nothing more to load; a
                        // non-empty page re-arms load-more.
                        view?.finishLoadMore(!data.isNullOrEmpty(), true)
                        // Example: page 3 succeeds, so the next load-more asks for page 4.
                        pageIndex = page + 1
                        dataSet.endTransactionSilently()
                        dataSet.notifyChanged()
                        super.onSuccess(data)
                    }

                    override fun onFailure(e: RetrofitException?) {
                        view?.finishLoading()
                        super.onFailure(e)
                    }
                    // Swaps the whole list for a single StateViewVO2 row, with no retry action,
                    // and leaves load-more reset without a tail.
                    override fun onAlwaysEmpty() {
                        contentDataSet.apply {
                            startTransaction()
                            clearAllData()
                            add(StateViewVO2.Impl(2))
                            endTransactionSilently()
                        }
                        dataSet.notifyChanged()
                        view?.dismissStateView()
                        view?.finishLoadMore(true, false)
                    }

                    // The loading view appears only for a first page into an empty list, so a
                    // refresh over existing rows keeps them on screen.
                    override fun onStart() {
                        super.onStart()
                        if (isFirstPage && contentDataSet.dataCount==0) {
                            view?.showLoadingView()
                        }
                    }

                    override fun onTokenInvalid() {
                        view?.finishLoading()
                        super.onTokenInvalid()
                    }

                    // A failed first page replaces the list with a state row that retries on
                    // click. A later page keeps its rows and shows the error in the load-more
                    // footer instead. Both retries call fetchContentList again with the same page,
                    // limit and listener.
                    override fun dispatchRetryListener(listener: OnRetryClickListener?) {
                        if (isFirstPage){
                            contentDataSet.apply {
                                startTransaction()
                                clearAllData()
                                add(StateViewVO2.Impl(1).apply {
                                    setOnRetryClickListener {
                                        fetchContentList(zoneId, page, limit, retryListener)
                                    }
                                })
                                endTransactionSilently()
                            }
                            dataSet.notifyChanged()
                            view?.finishLoadMore(false, false)
                            view?.dismissStateView()
                        }else{
                            view?.onLoadMoreError {
                                fetchContentList(zoneId, page, limit, retryListener)
                            }
                        }
                    }

                }))
    }
}
