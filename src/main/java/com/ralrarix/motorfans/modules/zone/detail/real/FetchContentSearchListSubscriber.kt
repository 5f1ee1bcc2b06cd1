/*
 * Applies paged search results for a zone, filtered by key, to the presenter's content data set
 * and updates the view's loading, dialog and empty UI. The base class delivers a response through
 * two onSuccess overloads. The overload that takes ext reads the has-more flag from it, and the
 * list overload writes the items inside a dataSet transaction followed by one notifyChanged. On
 * the first page, a failure becomes a retry state item that reruns fetchContentSearchList with the
 * captured arguments, and on later pages it becomes a load-more error. onAlwaysEmpty does nothing,
 * so emptiness is handled inside onSuccess.
 */
package com.ralrarix.motorfans.modules.zone.detail.real

import android.view.View
import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.util.CommonUtil
import com.google.gson.JsonElement
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3
import com.ralrarix.motorfans.modules.global.OnRetryClickListener

class FetchContentSearchListSubscriber(private val pageIndex: Int,
                                       private val retryListener: OnRetryClickListener,
                                       private val presenter: ZoneContentsPresenter,
                                       private val zoneId: String,
                                       private val pageSize: Int, private val lastId: String, private val key: String) : PaginationRetrofitSubscriber3<List<IndexDTO>>(pageIndex, retryListener) {


    override fun onSuccess(data: List<IndexDTO>?, ext: JsonElement?) {
        super.onSuccess(data, ext)
        // Runs after the base handling; the has-more flag is parsed from the response's ext, and
        // the second argument is always false.
        presenter.view.finishLoadMore(PagingResultData.parseHasMore(ext), false)
    }

    override fun onSuccess(data: List<IndexDTO>?) {
        presenter.view?.finishLoading()
        presenter.view?.dismissLoadingDialog()
        presenter.dataSet.startTransaction()
        if (isFirstPage) {
            presenter.view?.dismissStateView()
            presenter.contentDataSet.clearAllData()
        } else {
            // A null data list counts as empty, so on a later page the empty view shows only when
            // the page has no items and nothing is loaded yet.
            if (((data?.isEmpty() ?: true) && presenter.contentDataSet.dataCount == 0)) {
                presenter.view?.showEmptyView()
            }
        }
        val vos = data?.map { it.getZoneContentItemVo(presenter.zoneOwnerProvider) }

        val nonnullVos = CommonUtil.nonnullList(vos).filterNotNull()
        if (isFirstPage) {
            presenter.contentDataSet.setData(nonnullVos)
            presenter.autoPlayOnFirstLoad(isFirstPage)
        } else {
            presenter.contentDataSet.addAll(nonnullVos)
        }
        // Checked after both branches, so an empty first page also calls showAsEmpty.
        if (presenter.contentDataSet.dataCount == 0) {
            presenter.showAsEmpty()
        }
        // The next request uses this page plus one, e.g. page 0 succeeding sets 1; failure leaves
        // it unchanged.
        presenter.pageIndex = pageIndex + 1
        presenter.dataSet.endTransactionSilently()
        presenter.dataSet.notifyChanged()
        super.onSuccess(data)
    }

    private fun retryFetchContentSearchList(presenter: ZoneContentsPresenter,
                                            zoneId: String, pageIndex: Int, pageSize: Int, retryListener: OnRetryClickListener, lastId: String, key: String,
                                            view: View?) {
        presenter.fetchContentSearchList(
                zoneId, pageIndex, pageSize, retryListener, lastId, key)
    }

    override fun dispatchRetryListener(listener: OnRetryClickListener?) {
        if (isFirstPage) {
            presenter.contentDataSet.startTransaction()
            presenter.contentDataSet.clearAllData()
            presenter.contentDataSet.add(StateViewVO2.Impl(1).apply {
                // The retry repeats the request with the same pageIndex, lastId and key that
                // failed.
                setOnRetryClickListener { view ->
                    retryFetchContentSearchList(presenter,
                            zoneId, pageIndex, pageSize, retryListener, lastId, key, view)
                }
            })
            presenter.contentDataSet.endTransactionSilently()
            presenter.dataSet.notifyChanged()
            presenter.view?.finishLoadMore(false, false)
            presenter.view?.dismissStateView()
        } else {
            presenter.view?.onLoadMoreError(FetchContentSearchListLoadMoreErrorListener(presenter, zoneId, pageIndex, pageSize, retryListener, lastId, key))
        }
        // These dismissals run on both branches, so no spinner, dialog or state view is left
        // showing after a failure.
        presenter.view?.finishLoading()
        presenter.view?.dismissLoadingDialog()
        presenter.view?.dismissStateView()
    }

    override fun onAlwaysEmpty() {
    }

    override fun onFailure(e: RetrofitException?) {
        presenter.view?.finishLoading()
        presenter.view?.dismissStateView()
        super.onFailure(e)
    }

    override fun onStart() {
        super.onStart()
        if (isFirstPage) {
            // The loading view is only shown for a first page over an empty list, so a refresh
            // over existing items is not covered by it.
            if (presenter.contentDataSet.dataCount == 0)
                presenter.view?.showLoadingView()
        }
    }

    override fun onTokenInvalid() {
        presenter.view?.finishLoading()
        presenter.view?.dismissStateView()
        super.onTokenInvalid()
    }
}
