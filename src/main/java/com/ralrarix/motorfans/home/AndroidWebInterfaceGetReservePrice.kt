/*
 * Switches to the main dispatcher before starting the ask-price flow from the JSON.
 */
package com.ralrarix.motorfans.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AndroidWebInterface.getReservePrice(json: String) {
    withContext(Dispatchers.Main) {
        launchAskPrice(json)
    }
}
