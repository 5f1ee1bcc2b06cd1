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

    // The route as it was published, under the keys the publish request uses; editing a route
    // starts from these (see createPublishData).
    var coverImg: String? = null
    var startLongitude: String? = null
    var startLatitude: String? = null
    var endLongitude: String? = null
    var endLatitude: String? = null
    var startAddress: String? = null
    var endAddress: String? = null
    var startCity: String? = null
    var endCity: String? = null
    var totalDistance: String? = null
    var totalTime: String? = null
    var routeAttentionDesc: String? = null
    var routeDesc: List<PublishRideRouteBean.PublishContentBean>? = null
    var routePointDesc: List<PublishRideRouteBean.PublishRoutePointBean>? = null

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
     * it. Returns the count text the collect button shows (favCntStr).
     */
    fun changeCollect(collectState: String?): String {
        val collected = collectState == "1"
        if (collected == isCollect) return favCntStr()
        favorited = if (collected) "1" else "0"
        val count = favCnt?.toIntOrNull() ?: 0
        favCnt = (if (collected) count + 1 else maxOf(count - 1, 0)).toString()
        return favCntStr()
    }

    /**
     * The route as a publish request, for editing it: the published fields are copied, and the
     * body falls back to [contentList] when the detail carries no routeDesc.
     */
    fun createPublishData(): PublishRideRouteBean = PublishRideRouteBean().also {
        it.id = id.orEmpty()
        it.uid = uid.orEmpty()
        it.title = title.orEmpty()
        it.routeImg = routeImg.orEmpty()
        it.coverImg = coverImg.orEmpty()
        it.startLongitude = startLongitude.orEmpty()
        it.startLatitude = startLatitude.orEmpty()
        it.endLongitude = endLongitude.orEmpty()
        it.endLatitude = endLatitude.orEmpty()
        it.startAddress = startAddress.orEmpty()
        it.endAddress = endAddress.orEmpty()
        it.startCity = startCity.orEmpty()
        it.endCity = endCity.orEmpty()
        it.totalDistance = totalDistance.orEmpty()
        it.totalTime = totalTime.orEmpty()
        it.routeAttentionDesc = routeAttentionDesc.orEmpty()
        it.routeDesc = (routeDesc ?: contentList)?.toMutableList()
        it.routePointDesc = routePointDesc?.toMutableList()
    }

    /** The collect action the current state stands for, as tracked: "收藏" when collected. */
    fun favStr(): String = if (isCollect) "收藏" else "取消收藏"

    /** A zero, negative or unparseable count shows the "收藏" label instead. */
    fun favCntStr(): String = if ((favCnt?.toIntOrNull() ?: 0) > 0) favCnt ?: "" else "收藏"

    /** A zero, negative or unparseable count shows the "评论" label instead. */
    fun replyStr(): String = if ((replyCnt?.toIntOrNull() ?: 0) > 0) replyCnt ?: "" else "评论"
}
