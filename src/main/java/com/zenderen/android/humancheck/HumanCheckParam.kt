/*
 * Carries the parameters of a human check as an immutable value whose JSON keys Gson takes from
 * the @SerializedName annotations.
 */
package com.zenderen.android.humancheck

import com.google.gson.annotations.SerializedName

/**
 * Every field except slideType is a nullable string that defaults to null, so callers set only
 * what they have; slideType defaults to "1".
 */
data class HumanCheckParam(
        @SerializedName("scene") val scene: String? = null,
        @SerializedName("sig") val sig: String? = null,
        @SerializedName("nc_token") val ncToken: String? = null,
        @SerializedName("csessionid") val sessionid: String? = null,
        @SerializedName("rid") val rid: String? = null,
        @SerializedName("tokenId") val tokenId: String? = null,
        @SerializedName("deviceId") val deviceId: String? = null,
        @SlideType val slideType: String = "1",
        @SerializedName("netEaseToken") val netEaseToken: String? = null
)
