/*
 * Fetches FQInfo lists once and serves later calls from a cache. Subclasses supply requestFQInfo
 * and store its job in requestJob, which onDestroy cancels if it is still active.
 */
package mf.android.cashier.fq

import kotlinx.coroutines.Job
import mf.android.cashier.request.bean.FQInfo

/**
 * 用于处理分期数据
 */
internal abstract class FQPre {

    private var idleState = 0
    private val loadingState = 1

    var state = idleState

    private var cachedFQInfos: List<FQInfo>? = null

    fun getFQInfo(callback: (List<FQInfo>?) -> Unit) {
        // While a request is pending, further calls return without ever invoking their callback.
        if (state == loadingState) return

        state = loadingState
        // Null or empty results are never served from the cache, so the next call requests again.
        if (cachedFQInfos != null && cachedFQInfos!!.isNotEmpty()) {
            callback.invoke(cachedFQInfos)
            state = idleState
        } else {
            requestFQInfo {
                cachedFQInfos = it
                callback.invoke(it)
                state = idleState
            }
        }
    }

    internal var requestJob: Job? = null

    internal abstract fun requestFQInfo(callback: (List<FQInfo>?) -> Unit)

    fun onDestroy() {
        requestJob?.takeIf { it.isActive }?.cancel()
    }

}
