package com.ralrarix.motorfans.modules.ride.route.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import java.io.Serializable

/**
 * One ride route as its detail page shows it. The body is an html page ([htmlUrl]); once fetched
 * it is kept in [webData] and as [contentList].
 */
@Keep
class RideRouteDetailEntity : Serializable {
    @SerializedName("id")
    var id: String? = null

    /** The author's user id. */
    @SerializedName("uid")
    var uid: String? = null

    @SerializedName("userName")
    var userName: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("routeImg")
    var routeImg: String? = null

    /** The image a reprint of the route shows. */
    @SerializedName("routerImg")
    var routerImg: String? = null

    @SerializedName("htmlUrl")
    var htmlUrl: String? = null

    /** The media the html page refers to. */
    @SerializedName("routePicRelList")
    var routePicRelList: List<ContentBean>? = null

    /** 审核状态："1" 审核中，"2" 审核不通过 */
    @SerializedName("status")
    var status: String? = null

    @SerializedName("auditReason")
    var auditReason: String? = null

    /** 1已收藏 0未收藏 */
    @SerializedName("favorited")
    var favorited: String? = null

    @SerializedName("favCnt")
    var favCnt: String? = null

    @SerializedName("replyCnt")
    var replyCnt: String? = null

    /** The fetched html body. */
    @Transient
    var webData: String? = null

    /** The html body as text and image parts. */
    var contentList: List<PublishRideRouteBean.PublishContentBean>? = null

    val isReviewing: Boolean
        get() = status == "1"

    val isNotPass: Boolean
        get() = status == "2"

    val isCollect: Boolean
        get() = favorited == "1"

    /**
     * 切换后的收藏状态：已收藏返回 0，未收藏返回 1
     */
    fun collectStatus(): Int = if (isCollect) 0 else 1

    /**
     * Takes the collect state a collect request reported ("1" collected) and moves the count with
     * it.
     */
    fun changeCollect(collectState: String?) {
        val collected = collectState == "1"
        if (collected == isCollect) return
        favorited = if (collected) "1" else "0"
        val count = favCnt?.toIntOrNull() ?: 0
        favCnt = (if (collected) count + 1 else maxOf(count - 1, 0)).toString()
    }

    /** A zero, negative or unparseable count shows the "收藏" label instead. */
    fun favCntStr(): String = if ((favCnt?.toIntOrNull() ?: 0) > 0) favCnt ?: "" else "收藏"

    /** A zero, negative or unparseable count shows the "评论" label instead. */
    fun replyStr(): String = if ((replyCnt?.toIntOrNull() ?: 0) > 0) replyCnt ?: "" else "评论"
}
