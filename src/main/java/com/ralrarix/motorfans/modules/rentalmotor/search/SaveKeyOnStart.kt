/*
 * Invokes the optional start callback when given; null does nothing.
 */
package com.ralrarix.motorfans.modules.rentalmotor.search

internal suspend fun saveKeyOnStart(onStart: (suspend () -> Unit)?) {
    onStart?.invoke()
}
