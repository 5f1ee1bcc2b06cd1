/*
 * Collects a Boolean flow, and for each emission logs the car id and invokes the callback.
 */
package com.ralrarix.motorfans.cars.follow

import com.zenderen.android.log.L
import kotlinx.coroutines.flow.FlowCollector

internal class FavAddCollector<T>(
    private val carId: String,
    private val callBack: (Boolean) -> Unit
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onFavoriteAdded( value)
    }

    private fun onFavoriteAdded(
        value: Boolean
    ) {
        L.d("MotorFavManager", "车型id收藏成功： $carId")
        // Reports true whatever value was emitted.
        callBack.invoke(true)
    }
}
