/*
 * Validates a page request, runs it on the IO dispatcher, then returns the response to a
 * JavaScript callback named after the request hash.
 */
package com.ralrarix.motorfans.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

public suspend fun requestJob(jsonStr: String, awi: AndroidWebInterface) {
    val json = JSONObject(jsonStr)

    val url = json.optString("url", "")

    // A missing url becomes the empty string and fails this check, so the job ends without any
    // callback.
    if (!url.startsWith("http")) {
        return
    }

    val hash: String = json.optString("hash", "")

    if (hash.isBlank()) {
        return
    }

    val data = withContext(Dispatchers.IO) {
        requestData(awi, url, hash, json)
    }

    // Both values are quoted as JSON string literals, e.g. hash ab calls
    // bridge["abRequestCallback"].
    val callbackName = JSONObject.quote("${hash}RequestCallback")
    val callbackArg = JSONObject.quote(data)

    awi.evaluateJavascript("javascript:bridge[$callbackName]($callbackArg)")
}
