/*
 * Runs the completion hook if one was given; null does nothing.
 */
package com.ralrarix.motorfans.modules.rentalmotor.search

internal suspend fun onCompleteCallback(onComplete: (suspend () -> Unit)?) {
    onComplete?.invoke()
}
