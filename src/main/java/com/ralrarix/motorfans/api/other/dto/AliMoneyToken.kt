package com.ralrarix.motorfans.api.other.dto

import com.google.gson.annotations.SerializedName

/**
 * Usable only when certifyId is non-null and not blank or whitespace.
 */
data class AliMoneyToken constructor(
        @field:SerializedName("certifyId") val certifyId: String?) {

    fun isUseful() = certifyId != null && !certifyId.isNullOrBlank()
}
