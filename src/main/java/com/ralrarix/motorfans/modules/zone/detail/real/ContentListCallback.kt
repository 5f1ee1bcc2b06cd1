/*
 * Handles the outcome of one page request for zone contents made through an ad-aware list loader,
 * writing the items into the presenter's shared data sets and driving the view's loading and
 * load-more indicators. On success, the first page replaces everything in `contentDataSet`, later
 * pages append, and `pageIndex` moves to the next page. Content edits run inside a `dataSet`
 * transaction that is ended silently and then announced with a single `notifyChanged`. On failure,
 * the first page swaps the content for a retry item, while later pages give the view a retry
 * callback. Both retry paths call `fetchContentList` again with the same arguments.
 */
package com.ralrarix.motorfans.modules.zone.detail.real

import android.view.View
import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.RetrofitException
import com.google.gson.JsonElement
import com.ralrarix.motorfans.business.ad.listloader.AdLoadCallback
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import osp.leobert.android.pandora.rv.DataSet

internal class ContentListCallback(
    private val page: Int,
    private val presenter: ZoneContentsPresenter,
    private val action: String,
    private val zoneId: String,
    private val limit: Int,
    private val retryListener: OnRetryClickListener,
    private val lastId: String
) : AdLoadCallback<List<IndexDTO>> {

    /**
     * `data` holds the list items that are shown, while `result` is used only to decide whether
     * the first page came back empty.
     */
    override fun onSuccess(result: List<IndexDTO>?, data: List<DataSet.Data>, ext: JsonElement?) {
        val isFirstPage = (page == 1)
        presenter.view?.finishLoading()
        // The outer transaction groups the clear and the set or append below, so the list is
        // refreshed once by `notifyChanged` after `endTransactionSilently`.
        presenter.dataSet.startTransaction()
        if (isFirstPage) {
            presenter.contentDataSet.clearAllData()
            presenter.view?.onFirstPageHandled(result.isNullOrEmpty())
        }
        if (isFirstPage) {
            presenter.contentDataSet.setData(data)
        } else {
            presenter.contentDataSet.addAll(data)
            // After an append, a count of zero means the list was already empty and this page
            // added nothing.
            if (presenter.contentDataSet.dataCount == 0) {
                presenter.showAsEmpty()
            }
        }
        presenter.autoPlayOnFirstLoad(isFirstPage)
        // Example: after page 3 loads, `pageIndex` becomes 4 for the next request.
        presenter.pageIndex = page + 1
        presenter.dataSet.endTransactionSilently()
        presenter.dataSet.notifyChanged()

        if (isFirstPage) {
            presenter.view?.dismissStateView()
            if (result.isNullOrEmpty()) {
                // If `ext` still reports more pages, an empty first page is left without a state
                // item and without a `finishLoadMore` call.
                if (!PagingResultData.parseHasMore(ext)) {
                    presenter.contentDataSet.startTransaction()
                    presenter.contentDataSet.clearAllData()
                    presenter.contentDataSet.add(StateViewVO2.Impl(2))
                    presenter.contentDataSet.endTransactionSilently()
                    presenter.dataSet.notifyChanged()
                    presenter.view?.finishLoadMore(false, false)
                    presenter.view?.dismissStateView()
                }
            } else {
                presenter.view?.let {
                    // Example: `hasMore` true gives `finishLoadMore(true, false)`, and false gives
                    // `(false, true)`.
                    it.finishLoadMore(PagingResultData.parseHasMore(ext), !PagingResultData.parseHasMore(ext))
                }
            }
        } else {
            presenter.view?.let {
                it.finishLoadMore(PagingResultData.parseHasMore(ext), !PagingResultData.parseHasMore(ext))
            }
        }
    }

    override fun onFailed(e: RetrofitException) {
        presenter.view?.finishLoading()
        presenter.view?.dismissStateView()

        // On a first-page failure, the content is replaced by a state item built with 1 whose
        // retry reloads page 1.
        if (page == 1) {
            presenter.contentDataSet.startTransaction()
            presenter.contentDataSet.clearAllData()
            val errorView = StateViewVO2.Impl(1)
            errorView.setOnRetryClickListener(View.OnClickListener {
                // Retry requests the same page with the same `lastId` and `limit`.
                presenter.fetchContentList(action, zoneId, page, limit, retryListener, lastId)
            })
            presenter.contentDataSet.add(errorView)
            presenter.contentDataSet.endTransactionSilently()
            presenter.dataSet.notifyChanged()

            presenter.view?.finishLoadMore(false, false)
            presenter.view?.dismissStateView()
        } else {
            presenter.view?.onLoadMoreError {
                presenter.fetchContentList(action, zoneId, page, limit, retryListener, lastId)
            }
        }
    }

}
