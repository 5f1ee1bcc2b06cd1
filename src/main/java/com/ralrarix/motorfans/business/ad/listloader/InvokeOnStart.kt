/*
 * Runs the optional start callback inside a string flow, skipping null.
 */
package com.ralrarix.motorfans.business.ad.listloader

import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<String>.invokeOnStart(noinline onStart: (suspend () -> Unit)?){
    onStart?.invoke()
}
