/*
 * Maps a server payload whose fields all arrive as strings into the app's article model. Gson
 * fills the annotated fields by their JSON keys, and toArticleDetailBean then builds an
 * ArticleDetailBean from them. Numeric strings are parsed with fixed fallbacks, the hoop id is
 * wrapped in a list, and shortVodInfo is parsed from JSON into content items. Any exception during
 * the mapping is logged and yields null instead of a partly filled bean.
 */
package com.ralrarix.motorfans.cars.measured.v2

import androidx.annotation.Keep
import com.zenderen.android.log.L
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.util.JsonUtils

@Keep
data class BusinessEssayDTO(
    @field:SerializedName("firstImg")
    val firstImg: String = "",
    @field:SerializedName("title")
    var title: String = "",
    @field:SerializedName("info")
    var info: String = "",
    @field:SerializedName("id")
    val id: String = "",
    @field:SerializedName("type")
    val type: String?,

    @field:SerializedName("collect")
    var collect: String = "",

    @field:SerializedName("replyCnt")
    var replyCnt: String = "",

    @field:SerializedName("praiseCnt")
    var praiseCnt: String = "",

    @field:SerializedName("favCnt")
    var favCnt: String = "",

    @field:SerializedName("praise")
    var praise: String = "",

    @field:SerializedName("status")
    var status: String = "",

    @field:SerializedName("hoopId")
    var hoopId: String = "",

    @field:SerializedName("forbidCommentStatus")
    var forbidCommentStatus: String = "",
    @field:SerializedName("authorName")
    var authorName: String = "",

    @field:SerializedName("shortVodInfo")
    var shortVodInfo: String = "",

    @field:SerializedName("authorId")
    val authorId: String = "",

    var pattenId: String = "",
    var typeName:String = "",
    var mfDescriptionLoc:String = "",
    var mfGoodId:String = ""

) {

    /**
     * Converts this DTO into an [ArticleDetailBean]; numeric fields that fail to parse fall back to defaults.
     * Returns null if the conversion throws.
     */
    fun toArticleDetailBean(): ArticleDetailBean? {


        try {
            val articleDetailBean = ArticleDetailBean()

            articleDetailBean.id = this.id
            articleDetailBean.title = this.title
            articleDetailBean.auther = this.authorName
            // A missing or non-numeric author id becomes -99, not 0: "" and "abc" both give -99,
            // while "42" gives 42.
            articleDetailBean.autherId = this.authorId.toIntOrNull() ?: -99
            articleDetailBean.type = this.type


            // Counters default to 0 on unparseable input, so "" or "1.5" becomes 0 and "12"
            // becomes 12.
            articleDetailBean.praisecnt = this.praiseCnt.toIntOrNull()?:0
            articleDetailBean.replycnt = this.replyCnt.toIntOrNull() ?: 0
            articleDetailBean.favCnt = this.favCnt.toIntOrNull() ?: 0
            articleDetailBean.praise = this.praise.toIntOrNull() ?: 0
            articleDetailBean.collect = this.collect.toIntOrNull() ?: 0
            // Status uses -99, like the author id, so an unparseable status stays distinct from a
            // parsed "0".
            articleDetailBean.status = this.status.toIntOrNull() ?: -99
            articleDetailBean.forbidCommentStatus = this.forbidCommentStatus.toIntOrNull() ?: 0

            // The hoop list always holds exactly one entry, even when hoopId is empty.
            val hoopsBean = ArticleDetailBean.HoopsBean()
            hoopsBean.id = this.hoopId
            articleDetailBean.hoop = listOf(hoopsBean)

            // shortVodInfo must be a JSON list of ContentBean; if parsing throws, the catch block
            // below returns null for the whole bean.
            val contentList = JsonUtils.jsonToList(this.shortVodInfo, ContentBean::class.java)


            articleDetailBean.pgcContent = contentList


            return articleDetailBean
        } catch (e: Exception) {
            L.d("xjw", ">> toArticleDetailBean:null")
            L.d("xjw",e.message)
            L.e(e.message)
            return null
        }
    }
}
