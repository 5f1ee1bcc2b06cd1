/*
 * Handles the result of one paged load of a zone's content list for ZoneContentsPresenter. On
 * success it either replaces the items in contentDataSet (page 1) or appends to them (later
 * pages), then advances pageIndex and tells the view whether more pages exist, parsed from the
 * position element. On failure, page 1 shows a retry state view, while later pages hand the view a
 * FetchContentListRetryAction. Both retry paths repeat the same request.
 */
package com.ralrarix.motorfans.modules.zone.detail.real

import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.RetrofitException
import com.google.gson.JsonElement
import com.ralrarix.motorfans.business.ad.listloader.AdLoadCallback
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import osp.leobert.android.pandora.rv.DataSet

internal class FetchContentListCallback(
    private val page: Int,
    private val presenter: ZoneContentsPresenter,
    private val action: String,
    private val zoneId: String,
    private val limit: Int,
    private val retryListener: OnRetryClickListener,
    private val lastId: String
) : AdLoadCallback<List<IndexDTO>> {

    override fun onSuccess(
        list: List<IndexDTO>?,
        data: MutableList<out DataSet.Data>,
        position: JsonElement?
    ) {
        // Page 1 counts as a fresh load, and any other page counts as a load-more.
        val firstPage = page == 1
        presenter.view?.finishLoading()
        // The transaction ends silently, so the list is redrawn only by the explicit notifyChanged
        // call that follows.
        presenter.dataSet.startTransaction()
        if (firstPage) {
            presenter.contentDataSet.clearAllData()
            presenter.view?.onFirstPageHandled(list.isNullOrEmpty())
        }

        if (firstPage) {
            presenter.contentDataSet.setData(data)
        } else {
            presenter.contentDataSet.addAll(data)
            // This check runs after appending, so a zero count means no content exists at all, not
            // just on this page.
            if (presenter.contentDataSet.dataCount == 0) {
                presenter.showAsEmpty()
            }
        }
        presenter.autoPlayOnFirstLoad(firstPage)
        // The next load uses the page after this one. For example, a success for page 3 sets
        // pageIndex to 4.
        presenter.pageIndex = page + 1
        presenter.dataSet.endTransactionSilently()
        presenter.dataSet.notifyChanged()
        if (firstPage) {
            presenter.view?.dismissStateView()
            if (list.isNullOrEmpty()) {
                // An empty first page that still reports more pages is left as it is. Only when
                // hasMore is false is the content replaced by a state item.
                if (!PagingResultData.parseHasMore(position)) {
                    presenter.contentDataSet.startTransaction()
                    presenter.contentDataSet.clearAllData()
                    presenter.contentDataSet.add(StateViewVO2.Impl(2))
                    presenter.contentDataSet.endTransactionSilently()
                    presenter.dataSet.notifyChanged()
                    presenter.view?.finishLoadMore(false, false)
                    presenter.view?.dismissStateView()
                }
            } else {
                // The second flag is always the negation of hasMore, so the two flags never agree.
                presenter.view?.finishLoadMore(
                    PagingResultData.parseHasMore(position),
                    !PagingResultData.parseHasMore(position)
                )
            }
        } else {
            presenter.view?.finishLoadMore(
                PagingResultData.parseHasMore(position),
                !PagingResultData.parseHasMore(position)
            )
        }
    }

    override fun onFailed(e: RetrofitException) {
        presenter.view?.finishLoading()
        presenter.view?.dismissStateView()
        if (page == 1) {
            presenter.contentDataSet.startTransaction()
            presenter.contentDataSet.clearAllData()
            // The retry closure captures this callback's page and lastId, so a retry repeats
            // exactly the failed request.
            presenter.contentDataSet.add(StateViewVO2.Impl(1).apply {
                setOnRetryClickListener {
                    presenter.fetchContentList(action, zoneId, page, limit, retryListener, lastId)
                }
            })
            presenter.contentDataSet.endTransactionSilently()
            presenter.dataSet.notifyChanged()
            presenter.view?.finishLoadMore(false, false)
            presenter.view?.dismissStateView()
        } else {
            presenter.view?.onLoadMoreError(
                FetchContentListRetryAction(presenter, action, zoneId, page, limit, retryListener, lastId)
            )
        }
    }
}
