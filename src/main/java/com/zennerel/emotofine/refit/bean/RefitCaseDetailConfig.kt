/*
 * Holds the parameters that open a case detail page, and is Serializable so it can travel between
 * screens. The string codes in fromPage and typeStr, together with activityId, drive the source
 * and type predicates. urlSetData fills the type and detailId from a link's query parameters.
 */
package com.zennerel.emotofine.refit.bean

import androidx.annotation.Keep
import com.ralrarix.motorfans.common.utils.getParamValue
import java.io.Serializable

/**
 * 案例详情参数
 */
@Keep class RefitCaseDetailConfig : Serializable{

    //是否单案例模式
    var singleCaseMode = false
    //案例来源:1为优质案例,2为用户上传,3为我的案例,4车款改装案例，5评论跳转 6口令跳转 7搜索跳转
    var fromPage: String = ""
    //来源页pv
    var sourcePagePoint: String = ""

    //车款id
    var goodsId: String = ""

    //案例id
    var detailId: String = ""
    var sortType: String = ""
    //上一案例id
    var modifyGoodsId:String = ""

    //案例类型：2外观改装，1骑姿改装
    var typeStr: String = ""

    //非改装案例有下面两个字段
    var lookUid: String = ""
    var lookUname: String = ""

    //点赞、评论状态需要回传列表额外需要的字段
    var context: String = ""
    //标签id
    var activityId: String = ""
    var orderBy: String = ""

    /**
     * typeStr "2" maps to "modify_goods"; any other value, including empty, gives
     * "modify_posture".
     */
    fun typeDetailStr() = if (typeStr == "2") "modify_goods" else "modify_posture"

    /**
     * Stores "2" for "modify_goods" and "1" for anything else, so unknown link types become the
     * posture type.
     */
    fun typeDetailStr(type: String) {
        typeStr = if (type == "modify_goods") "2" else "1"
    }

    /**
     * 来源为评论
     */
    fun isCommentJump(): Boolean = fromPage == "5"

    /**
     * 来源为搜索
     */
    fun isFromSearch(): Boolean = fromPage == "7"

    /**
     * 是优质改装
     */
    fun isPrime(): Boolean = (fromPage == "1" || fromPage == "4") && typeStr == "2" && activityId.isEmpty()

    /**
     * 来源为口令
     */
    fun isPwdJump(): Boolean = fromPage == "6"

    /**
     * 是ugc
     */
    fun isUgc(): Boolean = activityId.isNotEmpty()

    fun isUserCase(): Boolean = fromPage == "3"

    /**
     * Follows isPrime, so a case with a non-empty activityId is never labelled prime.
     */
    fun pageType() = if (isPrime()) "优质案例页" else "用户改装案例页"

    fun typeLogStr() = if (typeStr == "2") "外观改装" else "骑姿改装"

    fun urlSetData(url: String) {
        val typeFromLink = url.getParamValue("linkType")
        // A link without linkType defaults to the appearance type "2".
        typeDetailStr(typeFromLink ?: "modify_goods")

        val detailFromLink = url.getParamValue("transform_id")
        // A missing transform_id clears detailId to empty rather than keeping the old id.
        detailId = detailFromLink ?: ""

    }
}
