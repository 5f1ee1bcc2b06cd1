/*
 * Invokes the optional completion hook; a null hook does nothing.
 */
package com.ralrarix.motorfans.cars.follow

internal class GetFavCarIdsOnComplete(private val onComplete: (suspend () -> Unit)?) {

    suspend fun run() = onComplete?.invoke()
}
