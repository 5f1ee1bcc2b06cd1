/*
 * Switches to the main dispatcher, then hands the JSON back to the page.
 */
package com.ralrarix.motorfans.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AndroidWebInterface.getQueryInfo(json: String) {
    withContext(Dispatchers.Main) {
        evaluateQueryInfo(json)
    }
}
