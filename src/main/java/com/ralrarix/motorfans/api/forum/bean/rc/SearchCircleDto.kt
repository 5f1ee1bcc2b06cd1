/*
 * Carries a searched circle as Gson-mapped strings and converts some of them for display: tag
 * colors become Android color ints with red and white fallbacks, the view text becomes an integer,
 * and the tag name becomes a presence flag.
 */
package com.ralrarix.motorfans.api.forum.bean.rc

import android.graphics.Color
import com.zenderen.android.log.L
import com.google.gson.annotations.SerializedName

/**
 * Description 搜索到目标圈子的数据结构
 */
data class SearchCircleDto(
        @SerializedName("tagName") val tagName: String?=null,
        @SerializedName("tagFontColor") val tagFontColor: String?=null,
        @SerializedName("tagBackgroundColor") val tagBackgroundColor: String?=null,
        @SerializedName("fans") val fans: String?=null,
        /**
         * 话题的访问量.
         */
        @SerializedName("view") val view: String?=null,
        @SerializedName("sort") val sort: String?=null,
        @SerializedName("type") val type: String?=null,
        @SerializedName("status") val status: String?=null,
        @SerializedName("logo") val logo: String?=null,
        @SerializedName("title") val title: String?=null,
        @SerializedName("id") val id: String?=null,
        @SerializedName("topicUGCType") val topicUGCType: String? = null,
        @SerializedName("topicUrl") val topicUrl: String?=null){

    /**
     * 获取圈子标签的颜色
     */
    fun getFontColorInt(): Int{
        // A null or blank string falls to the elvis and yields red. Otherwise the return inside
        // the inline let exits the method directly, so a parse that throws still returns red
        // instead of falling through.
        return tagFontColor?.takeIf { it.isNotBlank() }?.let {
            var fontColor = Color.RED
            try {
                fontColor = Color.parseColor(it)
            }catch (e: Exception){
                L.e(e)
            }
            return fontColor
        } ?: Color.RED
    }

    /**
     * 获取圈子标签的背景颜色
     */
    fun getTabColorInt(): Int {
        // Same flow as the font color, with white returned for a null, blank or unparseable value.
        return tagBackgroundColor?.takeIf { it.isNotBlank() }?.let {
            var backgroundColor = Color.WHITE
            try {
                backgroundColor = Color.parseColor(it)
            }catch (e: Exception){
                L.e(e)
            }
            return backgroundColor
        }?: Color.WHITE
    }

    fun getViewInt(): Int {
        // For example "12" gives 12, while null or "abc" gives 0.
        return view?.toIntOrNull()?:0
    }

    fun hasTag(): Boolean{
        // A whitespace-only name counts as having no tag.
        return !this.tagName.isNullOrBlank()
    }

}
