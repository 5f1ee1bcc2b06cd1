package com.ralrarix.motorfans.cars.follow

import com.ralrarix.motorfans.dbcache.entity.MotorFavEntity
import kotlinx.coroutines.flow.FlowCollector
import org.litepal.LitePal

/**
 * Deletes the local favourite rows of one goodId and emits how many were removed.
 */
internal class DeleteFavCarIdSource(private val goodId: String) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        collector.emit(LitePal.deleteAll(MotorFavEntity::class.java, "goodId = ?", goodId))
    }
}
