/*
 * Invokes the optional start hook; a null hook does nothing.
 */
package com.ralrarix.motorfans.cars.follow

internal class GetFavCarIdsOnStart(private val onStart: (suspend () -> Unit)?) {

    suspend fun run() = onStart?.invoke()
}
