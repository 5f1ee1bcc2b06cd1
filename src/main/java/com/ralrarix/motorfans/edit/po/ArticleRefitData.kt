/*
 * Holds an article's fields as nullable strings bound to JSON keys through Gson's @SerializedName,
 * and parses two of them, content and link, which hold JSON text themselves, into lists of
 * ContentBean. Nothing is cached: each getter call parses the current string again, so a later
 * change to content or link shows up in the next call.
 */
package com.ralrarix.motorfans.edit.po

import androidx.annotation.Keep
import com.zenderen.android.log.L
import com.zenderen.android.util.GsonUtil
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.detail.bean.ContentBean

@Keep
class ArticleRefitData {
    @SerializedName("id")
    var id: String? = null  // 文章id

    @SerializedName("title")
    var title: String? = null //标题

    @SerializedName("imgs")
    var imgs: String? = null //封面图

    @SerializedName("brandName")
    var brandName: String? = null //品牌名称

    @SerializedName("content")
    var content: String? = null

    @SerializedName("link")
    var link: String? = null

    @SerializedName("hoopId")
    var hoopId: String? = null //圈子id

    @SerializedName("hoopName")
    var hoopName: String? = null //圈子名称

    @SerializedName("actId")
    var actId: String? = null

    @SerializedName("carIds")
    var carIds: String? = null  //车型id，分割

    @SerializedName("goodsName")
    var goodsName: String? = null

    @SerializedName("relatedId")
    var relatedId: String? = null // 关联精华贴id

    @SerializedName("hoopIds")
    var hoopIds: String? = null //圈子id,多个用逗号分隔

    @SerializedName("paintImg")
    var paintImg: String? = null

    @SerializedName("autherid")
    var autherid: String? = null

    @SerializedName("ifModifyGoods")
    var ifModifyGoods: String? = null

    @SerializedName("relateBrandId")
    var relateBrandId: String? = null

    @SerializedName("modifyLog")
    var modifyLog: String? = null  //用户改装日志

    @SerializedName("updateNum")
    var updateNum: String? = null

    @SerializedName("modifySnapshot")
    var modifySnapshot: String? = null

    @SerializedName("operateContent")
    var operateContent: String? = null

    @SerializedName("modifyCover")
    var modifyCover: String? = null

    /**
     * Parses content as a JSON array of ContentBean. Any exception is logged through L and
     * answered with a new empty mutable list, so callers get a list they may change instead of an
     * exception.
     */
    fun getContentListBean(): MutableList<ContentBean> {
        return try {
            GsonUtil.fromJsonForList<ContentBean>(content, ContentBean::class.java)
        } catch (e: Exception) {
            L.e(e)
            mutableListOf()
        }
    }

    /**
     * Same parsing and fallback as getContentListBean, applied to link.
     */
    fun getLinkListBean(): MutableList<ContentBean> {
        return try {
            GsonUtil.fromJsonForList<ContentBean>(link, ContentBean::class.java)
        } catch (e: Exception) {
            L.e(e)
            mutableListOf()
        }
    }
}
