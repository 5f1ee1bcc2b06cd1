/*
 * Runs a CertifiedVehicleDataTask for the JSON on the main dispatcher and suspends until it
 * finishes.
 */
package com.ralrarix.motorfans.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun postCertifiedVehicleData(
    json: String,
    awi: AndroidWebInterface
) {
    withContext(Dispatchers.Main) {
        CertifiedVehicleDataTask(json, awi).run()
    }
}
