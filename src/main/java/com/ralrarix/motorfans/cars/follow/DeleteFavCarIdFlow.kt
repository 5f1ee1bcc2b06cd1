package com.ralrarix.motorfans.cars.follow

import com.ralrarix.motorfans.dbcache.entity.MotorFavEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import org.litepal.LitePal

/**
 * Emits the rows removed for this goodId; any error is swallowed, so the flow completes without a
 * value.
 */
fun deleteFavCarIdFlow(goodId: String, onStart: (suspend () -> Unit)?): Flow<Int> = flow {
    val deleteCount: Int = LitePal.deleteAll(MotorFavEntity::class.java, "goodId = ?", goodId)
    emit(deleteCount)
}.onStart {
    if (onStart != null) {
        onStart()
    }
}.catch { }
