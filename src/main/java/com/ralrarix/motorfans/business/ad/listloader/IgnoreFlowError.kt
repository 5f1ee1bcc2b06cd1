/*
 * Takes a flow error cause and does nothing with it.
 */
package com.ralrarix.motorfans.business.ad.listloader

import kotlinx.coroutines.flow.FlowCollector

suspend infix fun FlowCollector<String>.ignoreFlowError(@Suppress("UNUSED_PARAMETER") cause: Throwable): Unit = Unit
