/*
 * Reads a named member of a JSON object as a string. It returns an empty string when the element
 * is not an object, the member is missing or JSON null, or asString throws, which is logged.
 */
package com.ralrarix.motorfans.common.utils

import com.zenderen.android.log.L
import com.google.gson.JsonElement

/**
 * Force Unwrap 剥离Json Element Null值
 */


    fun JsonElement.getValue(ext :String): String {
        var value = ""
        try {
            if (this.isJsonObject) {

                this.asJsonObject[ext]?.let {
                        if (it.isJsonNull) {
                            return@let null
                        } else {
                            return@let it
                        }
                    }?.asString.also {
                        if (it != null) {
                            value = it
                        }
                    }
            }
        } catch (e: Exception) {
            L.e(e)
        }
        return value
}
