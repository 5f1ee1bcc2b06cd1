/*
 * Holds a comment target parsed by Gson; id, images, title and type are nullable strings that stay
 * null when absent from the JSON.
 */
package com.ralrarix.motorfans.modules.mine.comment.bean

import com.google.gson.annotations.SerializedName

data class RefitCaseCommentData(
        @SerializedName("id")
        var id: String? = null,

        @SerializedName("images")
        var images: String? = null,

        @SerializedName("title")
        var title: String? = null,

        @SerializedName("type")
        var type: String? = null
)
