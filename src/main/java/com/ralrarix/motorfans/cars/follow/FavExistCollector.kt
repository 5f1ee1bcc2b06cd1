/*
 * Tells the callback whether the flow emitted a non-null value, logging that value first.
 */
package com.ralrarix.motorfans.cars.follow

import com.zenderen.android.log.L
import kotlinx.coroutines.flow.FlowCollector

class FavExistCollector<T>(
    private val callback: (Boolean) -> Unit
) : FlowCollector<T> {

    override suspend fun emit(entity: T) {
        val isExist = entity != null
        L.d("MotorFavManager", "车型id是否存在 = $entity")
        callback.invoke(isExist)
    }

}
