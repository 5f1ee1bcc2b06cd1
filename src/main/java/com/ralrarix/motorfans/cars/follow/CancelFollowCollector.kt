/*
 * Collects a numeric flow result, logs the goodId and tells the callback whether the count was
 * positive.
 */
package com.ralrarix.motorfans.cars.follow

import com.zenderen.android.log.L
import kotlinx.coroutines.flow.FlowCollector

class CancelFollowCollector<T>(
    private val goodId: String,
    private val callback: (Boolean) -> Unit
) : FlowCollector<T> {

    override suspend fun emit(data: T) {
        // A value that is not a Number throws ClassCastException, and 0 gives false.
        val successfulCancel: Boolean = (data as Number).toInt() > 0
        L.d("MotorFavManager", "取消关注成功 = $goodId")
        callback(successfulCancel)
    }

}
