/*
 * Reports a failed favorites lookup as a fresh empty list.
 */
package com.ralrarix.motorfans.cars.follow

internal class GetFavCarIdsFailure(
    private val favCarIdsCallBack: (List<String>) -> Unit
) {
    suspend fun run() = favCarIdsCallBack.invoke(ArrayList<String>())

}
