/*
 * Holds one saved draft as Gson reads it from JSON, using the keys in the @SerializedName
 * annotations, and turns it into a DraftEntity whose PublishParams the publishing side can use.
 * draftsBeanToDraftEntity copies the fields it needs and parses the content and cover JSON
 * strings. It joins hoop ids and names into comma lists and maps circles to GroupEntity. It copies
 * the UGC-only fields when isUGC holds and turns the stored linkType back into refit fields.
 * setLinkTypeStr writes the linkType words that the conversion later reads back, so the two must
 * change together.
 */
package com.ralrarix.motorfans.modules.mine.record.bean

import com.zenderen.android.util.GsonUtil
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.ralrarix.motorfans.draft.DraftEntity
import com.ralrarix.motorfans.edit.po.PublishParams
import com.ralrarix.motorfans.edit.po.CoverData
import com.ralrarix.motorfans.group.vo.GroupEntity
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.util.Check
import java.io.Serializable
import java.util.ArrayList

class DraftsBean : Serializable {

    @SerializedName("carList")
    var carList: List<ArticleDetailBean.HoopsBean>? = null

    /** 所在城市
     */
    @SerializedName("cLocation")
    var cLocation: String? = null

    /** 文章标题
     */
    @SerializedName("cTitle")
    var cTitle: String? = null

    @SerializedName("contentSourceStatement")
    var contentSourceStatement: String? = null

    /** 标签
     */
    @SerializedName("contentTag")
    var contentTag: String? = null

    @SerializedName("otherContentTag")
    var otherContentTag: String? = null

    /** 发布日期
     */
    @SerializedName("dDateline")
    var dDateline: Long? = 0L

    /** 更新时间
     */
    @SerializedName("dUpdateTime")
    var dUpdateTime: Long? = dDateline

    /** 封面
     */
    @SerializedName("cover")
    var cover: String? = null

    @SerializedName("carIdsName")
    var carIdsName: String? = null

    /**城市
     */
    @SerializedName("buyCarCity")
    var buyCarCity: String? = null

    @SerializedName("pcEdit")
    private var pcEdit: String? = null

    @SerializedName("buyCarShopId")
    var buyCarShopId: String? = null

    @SerializedName("buyCarShopName")
    var buyCarShopName: String? = null

    @SerializedName("brandId")
    var brandId: String? = null

    @SerializedName("carIds")
    var carIds: String? = null

    /**
     * Has no annotation, so Gson matches it by the field name; the conversion below builds the
     * draft id from nId, not from this field.
     */
    var draftId: String? = null

    @SerializedName("hoop")
    var hoop: List<ArticleDetailBean.HoopsBean>? = null

    @SerializedName("hoopIds")
    var hoopIds: String? = null

    @SerializedName("hoopIdsName")
    var hoopIdsName: String? = null

    /** 是否选中
     */
    var isChecked: Boolean? = null

    /**
     * ugc 圈子
     */
    @SerializedName("circles")
    var circlesList: List<ArticleDetailBean.HoopsBean>? = null

    @SerializedName("ugcType")
    var ugcType: String? = null

    /**
     * UGC活动
     */
    @SerializedName("actList")
    var actList:List<ArticleDetailBean.HoopsBean>? = null

    @SerializedName("ugcActName")
    var ugcActName: String? = null

    /** 展示类型
     */
    @SerializedName("cType")
    var cType: String? = null

    @SerializedName("nActualLatitude")
    var nActualLatitude: String? = null

    @SerializedName("nActualLongitude")
    var nActualLongitude: String? = null

    @SerializedName("nId")
    var nId: Int? = null

    @SerializedName("original")
    var original: String? = null

    @SerializedName("forbidCommentStatus")
    var forbidCommentStatus:String? = null

    @SerializedName("cContent")
    var cContent: String? = null

    @SerializedName("linkType")
    var linkType: String? = null

    fun setLinkTypeStr(linkType: String?) {
        // Codes "2" and "1" become "modify_goods" and "modify_posture"; any other value, null
        // included, becomes "", which the conversion treats as no refit link.
        this.linkType = if (linkType == "2") "modify_goods" else if (linkType == "1") "modify_posture" else ""

    }


    @SerializedName("relatedId")
    var relatedId: String? = null

    @SerializedName("ugcActivityId")
    var ugcActivityId: String? = null

    @SerializedName("punchPointId")
    var punchPointId: String? = null

    @SerializedName("voteInfo")
    var voteInfo: String? = null

    fun draftsBeanToDraftEntity():DraftEntity{
        val draftEntity = DraftEntity()
        // A null update time gives a draft time of 0.
        draftEntity.time = dUpdateTime?.toLong() ?: 0L
        val publishParams = PublishParams()
        publishParams.title = cTitle
        val cContent = this.cContent
        // cContent holds a JSON list of ContentBean; a null or blank string gives an empty list
        // instead of being parsed.
        publishParams.content = if(cContent != null && !cContent.isBlank()) GsonUtil.fromJsonForList(cContent, ContentBean::class.java) else arrayListOf()
        publishParams.type = cType
        publishParams.draftId = "$nId"
        val type = object : TypeToken<List<CoverData>>(){}.type
        // cover holds a JSON array of CoverData; when it is null or empty, publishParams.cover
        // keeps whatever PublishParams sets by default.
        if(cover != null && cover!!.isNotEmpty()) publishParams.cover = GsonUtil.fromJson(cover, type)

        if(!Check.isListNullOrEmpty(hoop)){
            var hoopId = ""
            var hoopName = ""
            // Each id and name gets a trailing comma, and the last one is cut off below: ids 3 and
            // 7 give "3,7," and then "3,7". The non-empty check above ensures there is a comma to
            // cut.
            for (i in 0 until hoop!!.size){
                hoopId += hoop!![i].id+","
                hoopName += hoop!![i].name+","
            }
            publishParams.hoopIds = hoopId.substring(0,hoopId.length-1)
            publishParams.hoopIdsName = hoopName.substring(0,hoopName.length-1)
        }

        if(!Check.isListNullOrEmpty(actList)){
            // Only the first activity in actList is used.
            publishParams.actId = actList!![0].id.toInt()
            publishParams.actTitle = actList!![0].name
        }

        if(!Check.isListNullOrEmpty(carList)){
            publishParams.carList = carList
        }

        if(!Check.isListNullOrEmpty(circlesList)){
            val circleList = ArrayList<GroupEntity>()
            for (i in circlesList!!.indices){
                // A circle id that is not a number becomes 0; the third argument is always "0".
                val circle = GroupEntity(circlesList!![i].id.toIntOrNull() ?: 0,circlesList!![i].name,"0")
                circleList.add(circle)
            }
            publishParams.circles = circleList
        }

        publishParams.forbidCommentStatus = forbidCommentStatus
        publishParams.original = original

        publishParams.location = cLocation
        publishParams.latitude = nActualLatitude
        publishParams.longitude = nActualLongitude
        // When isUGC holds, hoopIds and hoopIdsName are replaced by the stored strings, not the
        // ones joined from hoop above.
        if(isUGC){
            publishParams.ugcType = ugcType
            publishParams.buyCarCity = buyCarCity
            publishParams.ugcActName = ugcActName
            publishParams.ugcActivityId = ugcActivityId
            publishParams.buyCarShopName = buyCarShopName
            publishParams.buyCarShopId = buyCarShopId
            publishParams.hoopIds = hoopIds
            publishParams.hoopIdsName = hoopIdsName
        }
        publishParams.punchPointId = punchPointId

        publishParams.voteInfo = voteInfo

        ////////////////////////////////////////////////用车选车/////////////////////////////////////////////
        if(!linkType.isNullOrBlank()){
            // This reverses setLinkTypeStr: "modify_goods" gives "2", and any other non-blank
            // value gives "1". The type set from cType earlier is overridden with "refit_new".
            publishParams.refitType = if(linkType == "modify_goods") "2" else "1"
            publishParams.refitId = relatedId
            publishParams.type = "refit_new"
        }
        publishParams.contentTag = contentTag
        publishParams.otherContentTag = otherContentTag
        publishParams.contentSourceStatement = contentSourceStatement
        draftEntity.setData(publishParams)
        return draftEntity
    }

    /**
     * Gives a Chinese label for the three known cType values and "" for any other value or null.
     */
    val typeStr: String
        get() = when (cType) {
            "essay_detail" -> "文章"
            "video_detail" -> "视频"
            "moment_detail" -> "动态"
            else -> ""
        }

    val isPcEdit: Boolean
        get() = "1" == pcEdit

    /**
     * True only when ugcActivityId parses to a non-zero Int: "12" gives true, while null, "0" or
     * "abc" give false.
     */
    val isUGC:Boolean
        get() = (if(ugcActivityId != null) ugcActivityId!!.toIntOrNull() ?: 0  else 0) != 0
}
