/*
 * Sends the JSON to the URL through the web interface and returns the response string.
 */
package com.ralrarix.motorfans.home

import org.json.JSONObject

public fun requestData(awi: AndroidWebInterface, url: String, hash: String, json: JSONObject): String {
    return awi.request(url, json)
}
