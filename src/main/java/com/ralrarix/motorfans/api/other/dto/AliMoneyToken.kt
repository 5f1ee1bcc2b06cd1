package com.ralrarix.motorfans.api.other.dto

import com.google.gson.annotations.SerializedName

/**
 * Usable only when certifyId is non-null and not blank or whitespace.
 */
data class AliMoneyToken constructor(
        @field:SerializedName("certifyId") val certifyId: String?) {

    /** Property form of isUseful() (Kotlin callers use both); JVM getter renamed to avoid a clash. */
    @get:JvmName("isUsefulValue")
    val isUseful: Boolean
        get() = isUseful()

    fun isUseful() = certifyId != null && !certifyId.isNullOrBlank()
}
