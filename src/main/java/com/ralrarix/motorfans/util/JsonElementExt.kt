/*
 * Returns key's string value from a JSON object; non-objects, missing or null values and
 * conversion errors give empty.
 */
package com.ralrarix.motorfans.util

import com.zenderen.android.log.L
import com.google.gson.JsonElement

fun JsonElement.getValue(key: String): String {
    var value = ""
    try {
        if (isJsonObject) {
            value = this.asJsonObject[key]?.takeIf { !it.isJsonNull }?.asString ?: ""
        }

    } catch (e: Exception) {
        L.e(e)
    }
    return value

}
