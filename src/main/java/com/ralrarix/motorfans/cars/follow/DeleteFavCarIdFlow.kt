/*
 * Deletes the MotorFavEntity rows whose goodId matches and emits the deleted count. The top-level
 * function returns a cold flow for the caller to collect. DeleteFavCarIdFlow.run collects one
 * itself and sends the count to onSuccess, with start, failure and completion steps around it.
 */
package com.ralrarix.motorfans.cars.follow

import com.ralrarix.motorfans.dbcache.entity.MotorFavEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import org.litepal.LitePal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

fun deleteFavCarIdFlow(goodId: String, onStart: (suspend () -> Unit)?): Flow<Int> = flow {
    // This flow has no flowOn, so it runs in the collector's context, and the empty catch makes a
    // failure end the flow without emitting.
    val deleteCount: Int = LitePal.deleteAll(MotorFavEntity::class.java, "goodId = ?", goodId)
    emit(deleteCount)
}.onStart {
    if (onStart != null) {
        onStart()
    }
}.catch { }

internal class DeleteFavCarIdFlow(
    private val onFailure: (suspend FlowCollector<Int>.(cause: Throwable) -> Unit)?,
    private val onSuccess: FlowCollector<Int>,
    private val onStart: (suspend () -> Unit)?,
    private val onComplete: (suspend () -> Unit)?,
    private val goodId: String,
) {
    @Suppress("NAME_SHADOWING")
    suspend fun run() {
        flow(DeleteFavCarIdSource(goodId))
            .flowOn(Dispatchers.IO)
            .onStart(DeleteFavCarIdOnStart(onStart))
            .let {
                // Falls back to DeleteFavCarIdDefaultFailure so catch always gets a handler, and
                // this local shadows the property, hence the suppression.
                val onFailure = onFailure ?: DeleteFavCarIdDefaultFailure()

                return@let it.catch(onFailure)
            }.onCompletion { DeleteFavCarIdOnComplete(onComplete).run() }
            .flowOn(Dispatchers.Main)
            .collect(onSuccess)
    }
}
