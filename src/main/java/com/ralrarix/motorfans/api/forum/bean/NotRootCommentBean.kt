/*
 * Holds one reply comment decoded by Gson, with its author, reply target, text, image, praise
 * data, timestamp and highlight ranges; the four methods read and write the answer adoption status
 * as the string codes "1", "0" and "-1".
 */
package com.ralrarix.motorfans.api.forum.bean

import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO

data class NotRootCommentBean(
        @SerializedName("autherId")
        var autherId: String? = null,
        @SerializedName("auther")
        var auther: String? = null,
        @SerializedName("toAuther")
        var toAuther: String? = null,
        @SerializedName("content")
        var content: String? = null,
        @SerializedName("toAutherId")
        var toAutherId: String? = null,
        @SerializedName("firstAutherId")
        var firstAutherId: String? = null,
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("sourceId")
        var sourceId: String? = null,
        @SerializedName("imageInfo")
        var imageInfo: ImageInfo? = null,

        @SerializedName("answerStatus")
        var answerStatus: String ? = null,  //回答状态  回答采纳状态  -1未被采纳，0未审核,1被采纳
        @SerializedName("praise")
        var praise: Int? = null,   // 点赞状态 是否点赞  0 未点,  1 已点

        @SerializedName("praisecnt")
        var praisecnt: Int = 0,

        @SerializedName("dateline")
        var dateline: Long = 0L,
        @SerializedName("cityName")
        var cityName: String? = null,
        @SerializedName("autherLogo")
        var autherLogo: String? = null,
        //本地填充ID
        @SerializedName("localAuthorId")
        var localAuthorId: String? = null,

        // 高亮信息
        @SerializedName("highlightPositionList")
        var highlightPositionList: List<HighlightPositionVO>? = null
) {
    /**
     * Kotlin's nullable equals returns false when answerStatus is null, so an absent status counts
     * as not adopted.
     */
    fun isAnswerAdopt(): Boolean {
        return answerStatus.equals("1")
    }

    /**
     * True only for exactly "0"; a null status or the "-1" written by setNoAnswerAdopt both give
     * false here.
     */
    fun isAnswerNoAdopt(): Boolean {
        return answerStatus.equals("0")
    }

    fun setAnswerAdopt() {
        answerStatus = "1"
    }

    /**
     * After this call neither isAnswerAdopt nor isAnswerNoAdopt returns true.
     */
    fun setNoAnswerAdopt() {
        answerStatus = "-1"
    }
}
