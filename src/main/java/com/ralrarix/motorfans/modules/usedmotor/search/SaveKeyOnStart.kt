/*
 * Runs the optional start callback, returning null when none is given.
 */
package com.ralrarix.motorfans.modules.usedmotor.search

suspend fun startSaveKey(onStart: (suspend () -> Unit)?) = onStart?.invoke()
