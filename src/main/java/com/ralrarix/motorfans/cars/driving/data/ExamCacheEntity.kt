package com.ralrarix.motorfans.cars.driving.data

import androidx.annotation.Keep
import org.json.JSONObject

/**
 * The user's saved licence-test progress from the server: userExamCacheInfo is a JSON object (as
 * text) whose keys (baseInfo, answers, grades ...) replace the local stores.
 */
@Keep
class ExamCacheEntity {
    var userExamCacheInfo: String? = null

    /** The cache as a JSON object; null when missing or not valid JSON. */
    fun userExamCacheInfoStr(): JSONObject? {
        val text = userExamCacheInfo
        if (text.isNullOrBlank()) return null
        return try {
            JSONObject(text)
        } catch (e: Exception) {
            null
        }
    }
}
