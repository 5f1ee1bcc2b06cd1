/*
 * Subscribes to a paged request for zone contents, converts each `IndexDTO` into a list item
 * through `zoneOwnerProvider`, and writes the results into the presenter's data sets. The base
 * `PaginationRetrofitSubscriber6` supplies `isFirstPage` and calls the overridden hooks for
 * paging, retry, always-empty, failure, start and invalid-token events. `onSuccess` makes its own
 * list edits inside a `dataSet` transaction before handing control to the base class. Both retry
 * paths call `fetchContentList` again with the same page, limit and `lastId`.
 */
package com.ralrarix.motorfans.modules.zone.detail.real

import android.view.View
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber6
import com.ralrarix.motorfans.modules.global.OnRetryClickListener

internal class PagedContentSubscriber(
    private val page: Int,
    private val retryListener: OnRetryClickListener,
    private val presenter: ZoneContentsPresenter,
    private val action: String,
    private val zoneId: String,
    private val limit: Int,
    private val lastId: String
): PaginationRetrofitSubscriber6<List<IndexDTO>>(
    page,
    true,
    retryListener
) {

    override fun haveNextPage(data: List<IndexDTO>, hashNextPage: Boolean) {
        // `hashNextPage` true gives `finishLoadMore(true, false)`, and false gives `(false,
        // true)`.
        presenter.view?.finishLoadMore(hashNextPage, !hashNextPage)
    }

    override fun onSuccess(data: List<IndexDTO>?) {
        presenter.dataSet.startTransaction()
        if (isFirstPage) {
            presenter.view?.dismissStateView()
            presenter.contentDataSet.clearAllData()
            presenter.view?.onFirstPageHandled(data.isNullOrEmpty())
        }
        // A null `data` leaves `uiDto` null, and conversions that return null are dropped by
        // `filterNotNull` below.
        val uiDto = data?.mapTo(ArrayList(data.size)) {
            it.getZoneContentItemVo(presenter.zoneOwnerProvider)
        }

        val algaeBandDataList = CommonUtil.nonnullList(uiDto).filterNotNull()

        if (isFirstPage) {
            // An empty first page shows the empty view and leaves `contentDataSet` cleared, so
            // auto-play runs only when there are items.
            if (algaeBandDataList.isEmpty()) {
                presenter.view?.showEmptyView()
            } else {
                presenter.contentDataSet.setData(algaeBandDataList)
                presenter.autoPlayOnFirstLoad(isFirstPage)
            }
        } else {
            presenter.contentDataSet.addAll(algaeBandDataList)
            // This count is zero only when nothing was shown before and this page added nothing.
            if (presenter.contentDataSet.dataCount == 0) {
                presenter.showAsEmpty()
            }
        }

        // Example: after page 2 loads, `pageIndex` becomes 3.
        presenter.pageIndex = page + 1
        presenter.dataSet.endTransactionSilently()
        presenter.dataSet.notifyChanged()

        // The base handling runs only after the list has already been refreshed with this page.
        super.onSuccess(data)
    }

    override fun dispatchRetryListener(listener: OnRetryClickListener?) {
        // A first-page failure replaces the content with a state item built with 1, whose click
        // reloads the same page.
        if (isFirstPage) {
            presenter.contentDataSet.startTransaction()
            presenter.contentDataSet.clearAllData()
            val errorView = StateViewVO2.Impl(1)
            errorView.setOnRetryClickListener(View.OnClickListener {
                presenter.fetchContentList(action, zoneId, page, limit, retryListener, lastId)
            })
            presenter.contentDataSet.add(errorView)
            presenter.contentDataSet.endTransactionSilently()
            presenter.dataSet.notifyChanged()
            presenter.view?.finishLoadMore(false, false)
            presenter.view?.dismissStateView()
        } else {
            // For later pages, the view keeps its content and receives a callback that repeats the
            // same page request.
            presenter.view?.onLoadMoreError {
                presenter.fetchContentList(action, zoneId, page, limit, retryListener, lastId)
            }
        }
    }

    override fun onAlwaysEmpty() {
        // Replaces all content with a state item built with 2 and turns off load-more.
        presenter.contentDataSet.startTransaction()
        presenter.contentDataSet.clearAllData()
        presenter.contentDataSet.add(StateViewVO2.Impl(2))
        presenter.contentDataSet.endTransactionSilently()
        presenter.dataSet.notifyChanged()
        presenter.view?.finishLoadMore(false, false)
        presenter.view?.dismissStateView()
    }

    override fun onFailure(e: RetrofitException?) {
        // The view's loading indicator is finished before the base failure handling runs.
        presenter.view?.finishLoading()
        super.onFailure(e)
    }

    override fun onStart() {
        super.onStart()
        // The loading view is shown only on a first page with nothing displayed, so a refresh does
        // not cover existing items.
        if (isFirstPage && (presenter.contentDataSet.dataCount == 0)) {
            presenter.view?.showLoadingView()
        }
    }

    override fun onTokenInvalid() {
        presenter.view?.finishLoading()
        super.onTokenInvalid()
    }
}
