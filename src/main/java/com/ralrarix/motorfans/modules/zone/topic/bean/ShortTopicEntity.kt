/*
 * Holds one short-topic record mapped from JSON by Gson through the `SerializedName` keys, with
 * the numeric fields read through `IntegerTypeAdapter`. Every property has an initializer, so
 * absent keys leave these defaults: 0 for numbers and null for strings, except `logo`, which
 * starts as an empty string.
 */
package com.ralrarix.motorfans.modules.zone.topic.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter
import java.io.Serializable

class ShortTopicEntity:Serializable{
    @SerializedName("autherid")
    @JsonAdapter(IntegerTypeAdapter::class)
    var autherid: Int = 0

    @SerializedName("background")
    var background: String? = null

    @SerializedName("dynamic")
    @JsonAdapter(IntegerTypeAdapter::class)
    var dynamic: Int = 0

    @SerializedName("fans")
    @JsonAdapter(IntegerTypeAdapter::class)
    var fans: Int = 0

    @SerializedName("followType")
    @JsonAdapter(IntegerTypeAdapter::class)
    var followType: Int = 0

    @SerializedName("id")
    @JsonAdapter(IntegerTypeAdapter::class)
    var id: Int = 0

    @SerializedName("intro")
    var intro: String? = null

    @SerializedName("link")
    var link: String? = null

    @SerializedName("shortType")
    var shortType: String? = null

    @SerializedName("status")
    @JsonAdapter(IntegerTypeAdapter::class)
    var status: Int = 0

    @SerializedName("title")
    var title: String? = null

    @SerializedName("topicUGCType")
    var topicUGCType: String? = null

    @SerializedName("topicUrl")
    var topicUrl: String? = null

    @SerializedName("view")
    @JsonAdapter(IntegerTypeAdapter::class)
    var view: Int = 0

    /**
     * Unlike the other string fields, `logo` is declared non-null with an empty-string default.
     */
    @SerializedName("logo")
    var logo: String = ""

    /**
     * Only a status of exactly 1 counts as shown, so the default status of 0 reads as hidden.
     */
    fun isShow():Boolean{
        return status == 1
    }
}
