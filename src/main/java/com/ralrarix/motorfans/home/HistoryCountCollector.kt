/*
 * Flow collector that sends each emitted history count to the page by calling
 * bridge.viewHistoryCountRelease with the count as a quoted string.
 */
package com.ralrarix.motorfans.home

import kotlinx.coroutines.flow.FlowCollector

internal class HistoryCountCollector<T>(private val webInterface: AndroidWebInterface):FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        postViewHistoryCount(value)
    }

    private suspend fun postViewHistoryCount(count:Int) {
        webInterface.evaluateJavascript("javascript:bridge.viewHistoryCountRelease('$count')")
    }
}
