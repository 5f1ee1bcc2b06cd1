/*
 * Reads all favorite car entities on the IO dispatcher and hands the list to onSuccess. The start,
 * failure and completion hooks run on the main dispatcher, and collection stays in the caller's
 * context.
 */
package com.ralrarix.motorfans.cars.follow

import com.ralrarix.motorfans.dbcache.entity.MotorFavEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class GetFavCarIdsFlow(
    private val onFailure: (suspend FlowCollector<List<MotorFavEntity>>.(cause: Throwable) -> Unit)?,
    private val onSuccess: FlowCollector<List<MotorFavEntity>>,
    private val onStart: (suspend () -> Unit)?,
    private val onComplete: (suspend () -> Unit)?,
) {
    suspend fun run() {
        flow { GetFavCarIdsSource().run(this) }
            .flowOn(Dispatchers.IO)
            .onStart { GetFavCarIdsOnStart(onStart).run() }
            .catch { cause ->
                return@catch onFailure?.invoke(this, cause) ?: GetFavCarIdsOnFailure().run()
            }.onCompletion { GetFavCarIdsOnComplete(onComplete).run() }
            .flowOn(Dispatchers.Main)
            .collect(onSuccess)
    }
}
