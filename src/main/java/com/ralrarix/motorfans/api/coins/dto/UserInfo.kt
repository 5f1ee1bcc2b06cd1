/*
 * Holds an author's name, id and image as nullable strings from JSON.
 */
package com.ralrarix.motorfans.api.coins.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Here autherid is a String, while the red packet types read autherid as an Int.
 */
data class UserInfo(
    @SerializedName(value = "auther") val auther: String? = null,
    @SerializedName(value = "autherid") val autherid: String? = null,
    @SerializedName(value = "autherimg") val autherimg: String? = null
) : Serializable
