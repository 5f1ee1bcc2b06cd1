/*
 * Reads every MotorFavEntity row through LitePal and emits the whole list once to the given
 * collector.
 */
package com.ralrarix.motorfans.cars.follow

import com.ralrarix.motorfans.dbcache.entity.MotorFavEntity
import kotlinx.coroutines.flow.FlowCollector
import org.litepal.LitePal

internal class GetFavCarIdsSource {
    suspend fun run(collector: FlowCollector<List<MotorFavEntity>>) {
        val entityCollection = LitePal.findAll(MotorFavEntity::class.java)
        collector.emit(entityCollection)
    }
}
