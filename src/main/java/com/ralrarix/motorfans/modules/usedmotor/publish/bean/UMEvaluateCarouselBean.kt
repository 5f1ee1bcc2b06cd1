/*
 * Gson maps the JSON keys mobile, title, messageTitle and city onto these four string fields, each
 * declared with an empty default.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UMEvaluateCarouselBean(

    @SerializedName("mobile")
    val mobile: String = "",

    @SerializedName("title")
    val title: String = "" ,

    @SerializedName("messageTitle")
    val messageTitle: String = "" ,

    @SerializedName("city")
    val city: String = ""

)
