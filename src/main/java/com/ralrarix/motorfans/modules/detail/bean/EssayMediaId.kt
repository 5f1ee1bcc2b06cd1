package com.ralrarix.motorfans.modules.detail.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 媒体的id和url信息
 */

data class EssayMediaId (

        @SerializedName("id")
        val id:String,
        @SerializedName("url")
        val url:String,
        @SerializedName("negativeWords")
        val negativeWords: String
) : Serializable
