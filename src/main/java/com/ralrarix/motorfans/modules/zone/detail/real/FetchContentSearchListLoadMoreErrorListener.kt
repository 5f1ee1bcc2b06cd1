package com.ralrarix.motorfans.modules.zone.detail.real

import com.ralrarix.motorfans.modules.global.OnRetryClickListener

/**
 * Retry of a failed later page of a search inside a zone: fetches the same page again.
 */
internal class FetchContentSearchListLoadMoreErrorListener(
    private val presenter: ZoneContentsPresenter,
    private val zoneId: String,
    private val pageIndex: Int,
    private val pageSize: Int,
    private val retryListener: OnRetryClickListener,
    private val lastId: String,
    private val key: String
) : () -> Unit {
    override fun invoke() {
        presenter.fetchContentSearchList(zoneId, pageIndex, pageSize, retryListener, lastId, key)
    }
}
