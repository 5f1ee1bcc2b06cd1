/*
 * Gson model for one past title record. Every field is a nullable string, so a JSON key that is
 * absent leaves its field null.
 */
package com.zennerel.emotofine.refit.bean

import com.google.gson.annotations.SerializedName

class TitleHistoryBean {
    @SerializedName("id")
    var id: String? = null
    @SerializedName("uid")
    var uid: String? = null
    @SerializedName("challengeMonth")
    var challengeMonth: String? = null
    @SerializedName("title")
    var title: String? = null
    @SerializedName("created")
    var created: String? = null
}
