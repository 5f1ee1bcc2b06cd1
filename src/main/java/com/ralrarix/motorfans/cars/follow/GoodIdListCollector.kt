/*
 * Collects a list of MotorFavEntity rows, logs their goodIds and passes them to the callback in
 * list order.
 */
package com.ralrarix.motorfans.cars.follow

import com.zenderen.android.log.L
import com.ralrarix.motorfans.dbcache.entity.MotorFavEntity
import kotlinx.coroutines.flow.FlowCollector

class GoodIdListCollector<T>(private val callback: (List<String>) -> Unit) : FlowCollector<T> {

    override suspend fun emit(list: T) {
        // A null emission gives the callback an empty list.
        val userFavIds: MutableList<String> = arrayListOf()
        (list as List<MotorFavEntity>?)?.forEach(action = {
            userFavIds.add(it.goodId)
        })
        L.d("MotorFavManager", "车型id列表获取成功： $userFavIds")
        callback(userFavIds)
    }

}
