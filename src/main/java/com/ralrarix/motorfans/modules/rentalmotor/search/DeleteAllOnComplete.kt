/*
 * Used by collectDeleteAll's onCompletion, so it runs after success, failure or cancellation.
 */
package com.ralrarix.motorfans.modules.rentalmotor.search

internal suspend fun deleteAllOnComplete(onComplete: (suspend () -> Unit)?) {
    onComplete?.invoke()
}
