/*
 * Runs the optional completion callback; a null callback does nothing.
 */
package com.ralrarix.motorfans.cars.follow

internal class DeleteFavCarIdOnComplete(private val onComplete: (suspend () -> Unit)?) {

    suspend fun run() = onComplete?.invoke()
}
