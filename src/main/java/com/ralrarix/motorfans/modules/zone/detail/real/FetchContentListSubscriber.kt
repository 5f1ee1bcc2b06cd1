/*
 * Applies paged responses for a zone's content list to the presenter's content data set and drives
 * the view's loading, load-more and state UI. A successful page maps each IndexDTO to a zone
 * content item, then replaces the list on the first page or appends on later ones, and advances
 * the presenter's page index. All of this runs inside a dataSet transaction that is ended silently
 * and followed by a single notifyChanged. A first-page failure swaps the list for a retry state
 * item that repeats fetchContentList with the same arguments, while a later-page failure is
 * reported as a load-more error.
 */
package com.ralrarix.motorfans.modules.zone.detail.real

import android.view.View
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber6
import com.ralrarix.motorfans.modules.global.OnRetryClickListener

class FetchContentListSubscriber(
        private val pageIndex: Int,
        private val retryListener: OnRetryClickListener,
        private val presenter: ZoneContentsPresenter,
        private val action: String,
        private val zoneId: String,
        private val pageSize: Int,
        private val lastId: String) : PaginationRetrofitSubscriber6<List<IndexDTO>>(pageIndex, true, retryListener) {

    override fun haveNextPage(data: List<IndexDTO>?, hasNext: Boolean) {
        // The second argument is the negation of hasNext, so it is true only when there is no
        // further page.
        presenter.view?.finishLoadMore(hasNext, !hasNext)
    }

    override fun onSuccess(data: List<IndexDTO>?) {
        presenter.view?.finishLoading()
        presenter.dataSet.startTransaction()
        if (isFirstPage) {
            presenter.view?.dismissStateView()
            presenter.contentDataSet.clearAllData()
            // Passes true when data is null or has no items.
            presenter.view?.onFirstPageHandled(data == null || data.isEmpty())
        }
        val vos = data?.map { it.getZoneContentItemVo(presenter.zoneOwnerProvider) }
        // Items whose mapping yields null are dropped before they reach the data set.
        val nonnullVos = CommonUtil.nonnullList(vos).filterNotNull()
        if (isFirstPage) {
            presenter.contentDataSet.setData(nonnullVos)
            presenter.autoPlayOnFirstLoad(isFirstPage)
        } else {
            presenter.contentDataSet.addAll(nonnullVos)
            // Only checked on later pages, so appending an empty page to an already empty set
            // shows the empty state.
            if (presenter.contentDataSet.dataCount == 0) {
                presenter.showAsEmpty()
            }
        }
        // The index is taken from this subscriber's page, e.g. page 3 succeeding sets 4, and it is
        // only advanced on success.
        presenter.pageIndex = pageIndex + 1
        presenter.dataSet.endTransactionSilently()
        presenter.dataSet.notifyChanged()
        // The base class is called last, after the presenter state and the view are already
        // updated.
        super.onSuccess(data)
    }

    private fun retryFetchContentList(presenter: ZoneContentsPresenter,
                                      action: String, zoneId: String, pageIndex: Int, pageSize: Int, retryListener: OnRetryClickListener, lastId: String,
                                      view: View?) {
        presenter.fetchContentList(
                action, zoneId, pageIndex, pageSize, retryListener, lastId)
    }

    override fun dispatchRetryListener(listener: OnRetryClickListener?) {
        if (isFirstPage) {
            presenter.contentDataSet.startTransaction()
            presenter.contentDataSet.clearAllData()
            // The retry click captures this subscriber's own pageIndex and lastId, so it
            // re-requests the page that failed.
            presenter.contentDataSet.add(StateViewVO2.Impl(1).apply {
                setOnRetryClickListener { view ->
                    retryFetchContentList(presenter,
                            action, zoneId, pageIndex, pageSize, retryListener, lastId, view)
                }
            })
            presenter.contentDataSet.endTransactionSilently()
            presenter.dataSet.notifyChanged()
            presenter.view?.finishLoadMore(false, false)
            presenter.view?.dismissStateView()
        } else {
            // The error listener gets the same arguments, so retrying a later page repeats that
            // page's request.
            presenter.view?.onLoadMoreError(FetchContentListLoadMoreErrorListener(presenter, action, zoneId, pageIndex, pageSize, retryListener, lastId))
        }
    }

    override fun onAlwaysEmpty() {
        // Empty results replace all content with state item 2, in contrast to the retry item 1
        // used for failures.
        presenter.contentDataSet.startTransaction()
        presenter.contentDataSet.clearAllData()
        presenter.contentDataSet.add(StateViewVO2.Impl(2))
        presenter.contentDataSet.endTransactionSilently()
        presenter.dataSet.notifyChanged()
        presenter.view?.finishLoadMore(false, false)
        presenter.view?.dismissStateView()
    }

    override fun onFailure(e: RetrofitException?) {
        presenter.view?.finishLoading()
        presenter.view?.dismissStateView()
        super.onFailure(e)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onTokenInvalid() {
        presenter.view?.finishLoading()
        super.onTokenInvalid()
    }
}
