/*
 * Holds one update record for locally cached web content, and its methods check and read that
 * record.
 */
package com.ralrarix.motorfans.api.other.dto

import com.google.gson.annotations.SerializedName

data class LocalWebUpdateDTO(
        @SerializedName("nums") val nums: String? = null,
        @SerializedName("version") val version: String? = null,
        @SerializedName("package") val packUrl: String? = null,
        @SerializedName("time") val timestamp: String? = null
) {
    /**
     * Returns 0 when nums is null or not numeric.
     */
    val fileNum: Int get() = nums?.toIntOrNull() ?: 0

    /**
     * With split "_", version "2" and timestamp "99" this gives "2_99". An empty timestamp gives
     * just "2", or "" when version is also null.
     */
    fun getCacheInfo(split: String): String {
        val nullTag = ""
        if (timestamp == null || timestamp.isEmpty()) {
            return version ?: nullTag
        }
        return "$version$split$timestamp"
    }

    /** Property form of isUseful() (Kotlin callers use both); JVM getter renamed to avoid a clash. */
    @get:JvmName("isUsefulValue")
    val isUseful: Boolean
        get() = isUseful()

    /**
     * Counts only when both version and package URL are non-blank.
     */
    fun isUseful(): Boolean = !(version.isNullOrBlank() || packUrl.isNullOrBlank())
}
