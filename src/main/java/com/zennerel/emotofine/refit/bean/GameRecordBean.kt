/*
 * Holds a game record's id, sketch image and title, each left null when its JSON key is missing.
 */
package com.zennerel.emotofine.refit.bean

import com.google.gson.annotations.SerializedName

class GameRecordBean {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("sketchImg")
    var sketchImg: String? = null

    @SerializedName("title")
    var title: String? = null
}
