package com.ralrarix.motorfans.cars.follow

import com.zenderen.android.log.L
import kotlinx.coroutines.flow.FlowCollector

/**
 * Failure handling when the caller gives none: the error is logged and swallowed, so the flow
 * completes without a value.
 */
internal class DeleteFavCarIdDefaultFailure : suspend (FlowCollector<Int>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>, cause: Throwable) {
        L.d("MotorFavManager", "取消关注失败 = ${cause.message}")
    }
}
