/*
 * Holds the article list that Gson maps from the "listData" field as one Serializable object.
 */
package com.ralrarix.motorfans.edit.api.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RichPublishArticleListBean(
    @SerializedName("listData")
    var listData: List<RichPublishArticleBean>
) : Serializable {

}
