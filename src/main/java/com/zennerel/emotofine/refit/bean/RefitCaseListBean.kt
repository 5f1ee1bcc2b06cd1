/*
 * Gson-bound item of a modification case list, with every counter and flag kept as a string.
 * Display helpers parse the counts with toIntOrNull, treating null or non-numeric text as 0, and
 * fall back to a placeholder label when the count is not positive. Mutators such as praiseSelect
 * and addComment update the counts in place so a list can reflect user actions. Predicates read
 * the status, type and visibility codes, and logoConfigList parses a JSON string into nested
 * LogoConfig entries.
 */
package com.zennerel.emotofine.refit.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.util.JsonUtils
import com.ralrarix.motorfans.util.Transformation
import java.io.Serializable

@Keep //车改案例列表
class RefitCaseListBean : Serializable {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("context")
    var context: String? = null //评论-scene  点赞-resourceID

    @SerializedName("authorId") //用户id
    var authorId: String? = null

    @SerializedName("avatar") //作者头像
    var avatar: String? = null

    @SerializedName("uid") //跟authorId同一个字段
    var uid: String? = null

    @SerializedName("type") //1骑姿案例  2改装案例
    var type: String? = null

    @SerializedName("goodsId") //车款id
    var goodsId: String? = null

    @SerializedName("brandId") //品牌id
    var brandId: String? = null

    @SerializedName("brandLogo") //品牌logo
    var brandLogo: String? = null

    @SerializedName(value = "goodsLogo") //车款logo
    var goodsLogo: String? = null

    @SerializedName("status") //1审核通过  2审核中   3审核不成功
    var status: String? = null

    @SerializedName("visibleType")
    var visibleType: String? = null
    //1虚拟人，0真实人
    @SerializedName("virtualStatus")
    var virtualStatus: String? = null

    @SerializedName("bgUrl") // 背景
    var bgUrl: String? = null

    @SerializedName("gameUrl")  //游戏地址
    var gameUrl: String? = null

    @SerializedName("materialId")  //素材id
    var materialId: String? = null

    @SerializedName("logoConfig")
    var logoConfig: String? = null

    //是否是黑色主题
    @SerializedName("useDeepStyle")
    var useDeepStyle: String? = null

    @SerializedName("praise") //是否点赞
    var praise: String? = null

    @SerializedName("praiseCnt")
    var praiseCnt: String? = null //点赞总数

    @SerializedName("replyCnt")
    var replyCnt: String? = null //回复总数

    @SerializedName("img") //案例大图
    var img: String? = null

    @SerializedName("logo") //案例logo缩略图
    var logo: String? = null

    @SerializedName("newImg") //案例合成大图
    var newImg: String? = null

    @SerializedName("newLogo") //案例合成缩略图
    var newLogo: String? = null

    @SerializedName("thumbImg") //案例缩略图
    var thumbImg: String? = null

    @SerializedName("thumbLogo") //案例缩略图
    var thumbLogo: String? = null

    @SerializedName("viewCnt") //浏览量
    var viewCnt: Int? = null

    /**
     * A positive count goes through Transformation.useKunitIfOverThousand; zero, negative, null or
     * text such as "abc" shows the label instead.
     */
    fun replyCntStr(): String {
        return if ((if (replyCnt != null) { replyCnt!!.toIntOrNull()?:0 } else 0) > 0) Transformation.useKunitIfOverThousand(if (replyCnt != null) { replyCnt!!.toIntOrNull()?:0 } else 0).toString() else "评论"
    }


    /**
     * Adds changeCnt to the parsed count and stores the result as text, with no lower bound. For
     * example, -1 on "0" stores "-1", which replyCntStr then shows as the label.
     */
    fun replyCntStr(changeCnt: Int) { //1新增有评论   -1删除有评论
        var replyCntNew = if (replyCnt != null) { replyCnt!!.toIntOrNull()?:0 } else 0
        replyCntNew += changeCnt
        replyCnt = replyCntNew.toString()
    }

    /**
     * Has the same effect as replyCntStr(1); a null or unparsable count restarts from 0 and
     * becomes "1".
     */
    fun addComment() { //添加一条评论数据
        var replyCntNew = if (replyCnt != null) { replyCnt!!.toIntOrNull()?:0 } else 0
        replyCntNew += 1
        replyCnt = replyCntNew.toString()
    }

    /**
     * Uses the same parsing and fallback rule as replyCntStr, applied to praiseCnt.
     */
    fun praiseCntStr(): String {
        return if ((if (praiseCnt != null) { praiseCnt!!.toIntOrNull()?:0 } else 0) > 0) Transformation.useKunitIfOverThousand(if (praiseCnt != null) { praiseCnt!!.toIntOrNull()?:0 } else 0).toString() else "点赞"
    }

    /**
     * Toggles praise between "1" and "0" and moves praiseCnt by one in step. Any praise value
     * other than "1", including null, counts as not yet praised. For example, praise null with
     * praiseCnt "3" becomes praise "1" with praiseCnt "4".
     */
    fun praiseSelect() {
        if (praise == "1") { //本来已点赞
            praise = "0" //未点赞
            val i = if (praiseCnt != null) { praiseCnt!!.toIntOrNull()?:0 } else 0
            praiseCnt = (i - 1).toString()
        } else {
            praise = "1" //已点赞
            val i = if (praiseCnt != null) { praiseCnt!!.toIntOrNull()?:0 } else 0
            praiseCnt = (i + 1).toString()
        }
    }

    /**
     * Follows replyCntStr but shows a different empty-state label.
     */
    fun replyCntStr1(): String {
        return if ((if (replyCnt != null) { replyCnt!!.toIntOrNull()?:0 } else 0) > 0) Transformation.useKunitIfOverThousand(if (replyCnt != null) { replyCnt!!.toIntOrNull()?:0 } else 0).toString() else "抢首评"
    }


    /**
     * Interpolates the raw replyCnt string without parsing it.
     */
    fun replyCntTitle(): String {
        return "全部评论($replyCnt)"
    }

    /**
     * Fixes the JVM getter name to praiseBoo instead of getPraiseBoo.
     */
    @get:JvmName("praiseBoo")
    val praiseBoo: Boolean
        get() = praise == "1"

    @SerializedName("title")
    var title: String? = null

    /** The author's name, as the report of a case reads it. */
    var userName: String? = null

    /**
     * Any type other than "1" or "2" yields an empty string.
     */
    fun typeStr(): String {
        return if (type == "1") "骑姿改装" else if (type == "2") "外观改装" else ""
    }

    /**
     * True when either authorId or uid matches the logged-in user's uid as text.
     */
    val isAuthor: Boolean
        get() = authorId == IUserInfoHolder.userInfo.uid.toString() || uid == IUserInfoHolder.userInfo.uid.toString()

    fun canGame(): Boolean {
        return !gameUrl.isNullOrEmpty()
    }

    /**
     * Parses the logoConfig JSON through JsonUtils on every call; nothing is cached.
     */
    fun logoConfigList(): List<LogoConfig>? {
        return JsonUtils.jsonToList(logoConfig, LogoConfig::class.java)
    }

    val isBlackTheme: Boolean
        get() = useDeepStyle == "1"

    /**
     * Prefers thumbLogo, then thumbImg, then an empty string.
     */
    fun logoBg(): String {
        return if (thumbLogo.isNullOrEmpty()) (thumbImg ?: "") else thumbLogo!!
    }

    fun isVisibleType(): Boolean {
        return "2" == visibleType //2：可见
    }

    fun authorIDs(): String? {
        return if (!authorId.isNullOrEmpty()) { //优先使用authorId，为空时取uid
            authorId
        } else uid
    }

    val isPass: Boolean
        get() = status == "1"
    fun isReview(): Boolean {
        return status == "2"
    }

    val isFail: Boolean
        get() = status == "3"

    fun isVirtualStatus(): Boolean {
        return virtualStatus == "1"
    }

    /**
     * One entry of the logoConfig list; position, size, rotation, opacity and hide are all kept as
     * strings as received.
     */
    @Keep
    class LogoConfig {
        @SerializedName("height")
        var height: String? = null

        @SerializedName("hide")
        var hide: String? = null

        @SerializedName("opacity")
        var opacity: String? = null

        @SerializedName("rotate")
        var rotate: String? = null

        @SerializedName("uid")
        var uid: String? = null

        @SerializedName("url")
        var url: String? = null

        @SerializedName("useDeepStyle")
        var useDeepStyle: String? = null

        @SerializedName("width")
        var width: String? = null

        @SerializedName("x")
        var x: String? = null

        @SerializedName("y")
        var y: String? = null
    }
}
