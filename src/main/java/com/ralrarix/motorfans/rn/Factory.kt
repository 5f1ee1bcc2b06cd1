/*
 * Supplies the shared RNBridgeApi: getApi reads it from a Singleton holder whose create builds the
 * interface through RetrofitClient.createApi.
 */
package com.ralrarix.motorfans.rn

import com.zenderen.android.http.RetrofitClient
import com.zenderen.android.util.Singleton

object Factory {

    val apiHolder = object : Singleton<RNBridgeApi>() {
        override fun create(): RNBridgeApi {
            return RetrofitClient.createApi<RNBridgeApi>(RNBridgeApi::class.java)
        }
    }

    fun getApi(): RNBridgeApi {
        return apiHolder.get()
    }
}
