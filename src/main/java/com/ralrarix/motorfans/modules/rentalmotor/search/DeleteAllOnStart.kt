/*
 * Runs the optional start callback before the delete; null is skipped.
 */
package com.ralrarix.motorfans.modules.rentalmotor.search

internal suspend fun deleteAllOnStart(onStart: (suspend () -> Unit)?) {
    onStart?.invoke()
}
