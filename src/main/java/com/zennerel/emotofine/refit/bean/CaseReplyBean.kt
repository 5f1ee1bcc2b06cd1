/*
 * Carries one case reply read from JSON and turns it into the forum comment model.
 */
package com.zennerel.emotofine.refit.bean

import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.entity.base.ImageInfo

class CaseReplyBean {

    @SerializedName("auther")
    var auther: String? = null

    @SerializedName("autherid")
    var autherid: String? = null

    @SerializedName("imageInfo")
    var imageInfo:ImageInfo? = null
    @SerializedName("cityName")
    var cityName:String? = null

    @SerializedName("autherimg")
    var autherimg: String? = null

    @SerializedName("content")
    var content: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("repostid")
    var repostid: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("title")
    var title: String? = null

    /**
     * Stays 0 when the key is missing, because it is a non-null Long.
     */
    @SerializedName("dateline")
    var dateline: Long = 0

    @SerializedName("titleImageInfo")
    var titleImageInfo: String? = null


    /**
     * Copies only the id, author id and author name. Content, images, city and title are left out
     * of the comment.
     */
    fun toCommentBean(): CommentBean {
        val bean = CommentBean()
        // A null or non-numeric id becomes 0, but the original string still reaches sourceId
        // below.
        bean.id = this.id?.toIntOrNull() ?: 0
        bean.autherid = this.autherid?.toIntOrNull() ?: 0
        bean.auther = this.auther
        bean.sourceId = this.id
        // Always marks the result as a top-level comment.
        bean.isChildComment = false


        return bean
    }

}
