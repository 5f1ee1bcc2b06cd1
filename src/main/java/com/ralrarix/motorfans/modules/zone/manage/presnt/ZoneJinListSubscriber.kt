/*
 * Sends one page of the jinyan list to the presenter's view through viewOrNull, so no view call is
 * made while it returns null. An empty first page shows the empty view, and any other result is
 * reported and displayed.
 */
package com.ralrarix.motorfans.modules.zone.manage.presnt

import com.zenderen.android.http.RetrofitException
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3
import com.ralrarix.motorfans.modules.global.OnRetryClickListener

class ZoneJinListSubscriber(
    private val page: Int,
    private val retryListener: OnRetryClickListener,
    private val present: UserZoneJinYanPresent
) : PaginationRetrofitSubscriber3<List<ZoneInfo>>(page, retryListener) {

    override fun dispatchRetryListener(listener: OnRetryClickListener?) {
        // The listener argument is ignored. The constructor's retryListener goes to the error view
        // on the first page and to onLoadingFailure on later pages.
        if (isFirstPage) {
            present.viewOrNull()?.showErrorView(retryListener)
        } else {
            present.viewOrNull()?.onLoadingFailure(retryListener)
        }
    }

    override fun onSuccess(t: List<ZoneInfo>?) {
        // Only an empty non-null list on page 1 counts as empty. A null list on page 1 gives
        // onLoadSuccess(1, 20, 0) with nothing displayed, and an empty page 2 gives
        // onLoadSuccess(2, 20, 0).
        if (t?.size == 0 && page == 1) {
            present.viewOrNull()?.showEmptyView()
            super.onSuccess(t)
        } else {
            present.viewOrNull()?.let {
                it.onLoadSuccess(page, 20, t?.size ?: 0)
                if (t != null) {
                    it.displayJinyanDetailInfo(t)
                }
                it.dismissStateView()
            }
        }
    }

    override fun onAlwaysEmpty() {
        present.viewOrNull()?.showEmptyView()
    }

    override fun onFailure(e: RetrofitException?) {
        super.onFailure(e)
    }
}
