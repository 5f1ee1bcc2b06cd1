/*
 * Holds a PirateApi behind a Singleton whose create() builds it with RetrofitClient.createApi; api
 * reads it through get().
 */
package com.ralrarix.motorfans.api.pirate

import com.zenderen.android.http.RetrofitClient
import com.zenderen.android.util.Singleton

object Factory {
    @JvmField
    val apiSingleton: Singleton<PirateApi> = object : Singleton<PirateApi>() {
        override fun create(): PirateApi {
            return RetrofitClient.createApi(PirateApi::class.java)
        }
    }

    val api:PirateApi
        get() = apiSingleton.get()
}
