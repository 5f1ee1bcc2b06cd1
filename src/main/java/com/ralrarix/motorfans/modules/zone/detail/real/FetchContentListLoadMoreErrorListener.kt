package com.ralrarix.motorfans.modules.zone.detail.real

import com.ralrarix.motorfans.modules.global.OnRetryClickListener

/**
 * Retry of a failed later page of a zone's content list: fetches the same page again.
 */
internal class FetchContentListLoadMoreErrorListener(
    private val presenter: ZoneContentsPresenter,
    private val action: String,
    private val zoneId: String,
    private val pageIndex: Int,
    private val pageSize: Int,
    private val retryListener: OnRetryClickListener,
    private val lastId: String
) : () -> Unit {
    override fun invoke() {
        presenter.fetchContentList(action, zoneId, pageIndex, pageSize, retryListener, lastId)
    }
}
