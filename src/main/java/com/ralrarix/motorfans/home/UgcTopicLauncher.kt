/*
 * Moves to the main dispatcher and runs UgcTopicPublisher there, so suspend callers on any
 * dispatcher can trigger publishing.
 */
package com.ralrarix.motorfans.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class UgcTopicLauncher(
    private val json: JSONObject,
    private val awi: AndroidWebInterface,
) {
    suspend fun launch() {
        withContext(Dispatchers.Main) {
            UgcTopicPublisher(json, awi).publish()
        }
    }
}
