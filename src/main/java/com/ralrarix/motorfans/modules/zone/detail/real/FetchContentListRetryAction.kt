/*
 * Re-requests one failed content page by passing its stored arguments unchanged to
 * presenter.fetchContentList. The callback gives it to the view when a later-page load fails.
 */
package com.ralrarix.motorfans.modules.zone.detail.real

import com.ralrarix.motorfans.modules.global.OnRetryClickListener

/**
 * 重新加载内容列表
 */
internal class FetchContentListRetryAction(
    private val presenter: ZoneContentsPresenter,
    private val action: String,
    private val zoneId: String,
    private val page: Int,
    private val limit: Int,
    private val retryListener: OnRetryClickListener,
    private val lastId: String
) : Function0<Unit> {

    override fun invoke() {
        presenter.fetchContentList(action, zoneId, page, limit, retryListener, lastId)
    }
}
