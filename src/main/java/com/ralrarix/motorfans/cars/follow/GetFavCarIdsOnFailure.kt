package com.ralrarix.motorfans.cars.follow

/**
 * Used only when no failure handler is given, so the error is swallowed.
 */
internal class GetFavCarIdsOnFailure {

    suspend fun run() {
        // failures are ignored by default
    }
}
