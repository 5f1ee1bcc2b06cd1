/*
 * Runs the optional start hook; the result is null when absent.
 */
package com.ralrarix.motorfans.modules.rentalmotor.search

internal suspend fun onStartCallback(onStart: (suspend () -> Unit)?) = onStart?.invoke()
