/*
 * Holds a ride route being published, with its text sections and route points, and turns it into a
 * string map for a request. getHashMap copies the plain fields and writes the section and point
 * lists as JSON strings. It also wraps the attention note in a one-item JSON array. getCoverImgStr
 * falls back to the track image when no cover is set.
 */
package com.ralrarix.motorfans.modules.ride.route.bean

import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import java.io.Serializable

class PublishRideRouteBean : Serializable {
    private val serialVersionUID = 1L

    var id: String = ""
    /**
     * Not read by getHashMap, which sends the current user's uid from IUserInfoHolder instead.
     */
    var uid: String = ""

    var routeDesc: MutableList<PublishContentBean>? = null
    var routePointDesc: MutableList<PublishRoutePointBean>? = null

    var title: String = "" // 路线名称
    var routeImg: String = "" // 地图轨迹图片
    var coverImg: String = "" // 封面图片 可选

    var startLongitude: String = ""
    var startLatitude: String = ""
    var endLongitude: String = ""
    var endLatitude: String = ""

    var startAddress: String = ""
    var endAddress: String = ""
    var startCity: String = ""
    var endCity: String = ""

    var totalDistance: String = ""// 总路程
    var totalTime: String = ""// 总用时

    var routeHtmlContent: String = "" // 路线完整描述
    var routeAttentionDesc: String = "" // 注意事项

    fun getHashMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        // An empty id leaves the key out of the map, so the request carries no id at all.
        if (id.isNotEmpty()) {
            map["id"] = id
        }
        map["uid"] = IUserInfoHolder.userInfo.uid.toString()
        map["title"] = title
        map["routeImg"] = routeImg
        map["startLongitude"] = startLongitude
        map["startLatitude"] = startLatitude
        map["endLongitude"] = endLongitude
        map["endLatitude"] = endLatitude
        map["startAddress"] = startAddress
        map["endAddress"] = endAddress
        map["startCity"] = startCity
        map["endCity"] = endCity
        map["totalDistance"] = totalDistance
        map["totalTime"] = totalTime
        // A null list and an empty list both end as an empty string; any other list is serialized
        // with GsonUtil.
        val routeDesc = routeDesc?.let {
            if (it.isNotEmpty()) {
                GsonUtil.toJson(it)
            } else ""
        }
        map["routeDesc"] = routeDesc ?: ""
        val routePointList = mutableListOf<PublishRoutePointBean>()
        // Changes each point in place: content moves into a child text entry, addressName takes
        // the old content slot, and addressDetail becomes addressName. Calling getHashMap a second
        // time shifts these fields again and appends another child.
        routePointDesc?.forEach { routePoint ->
            var content = routePoint.content
            routePoint.content = routePoint.addressName
            routePoint.addressName = routePoint.addressDetail
            // Blank content adds no child, so a point can be sent with an empty childContentVOS.
            if (content.isNotBlank()) {
                val bean = ChildRoutePointContentBean()
                bean.type = "1"
                bean.content = content
                routePoint.childContentVOS.add(bean)
            }
            routePointList.add(routePoint)
        }

        val routePointDesc = routePointList?.let {
            if (it.isNotEmpty()) {
                GsonUtil.toJson(it)
            } else null
        }
        map["routePointDesc"] = routePointDesc ?: ""

        // Always sent, even when routeAttentionDesc is empty; an empty note gives a one-element
        // array whose content is empty.
        map["routeAttentionDesc"] = GsonUtil.toJson(arrayOf(
                PublishContentBean().apply {
                    type = "1"
                    content = routeAttentionDesc
                }
        ))


        map["coverImg"] = coverImg
        return map
    }

    fun getCoverImgStr() :String{
        // Blank also covers whitespace-only values, so a coverImg of " " falls back to routeImg.
        return if (coverImg.isBlank()) routeImg else coverImg
    }

    class PublishRoutePointBean : Serializable {
        var latitude: String = "" // 纬度
        var longitude: String = "" // 经度

        var addressName: String = ""
        var addressDetail: String = ""


        var childContentVOS: MutableList<ChildRoutePointContentBean> = ArrayList()
        var content: String = ""
        var type: String = "13" // 点

        /**
         * True only when there is at least one child entry and the content is not blank.
         */
        fun haveData(): Boolean {
            return childContentVOS.isNotEmpty() && !content.isBlank()
        }

        /**
         * Leaves addressDetail, content and the child entries untouched.
         */
        fun clearAddress() {
            this.addressName = ""
            this.latitude = ""
            this.longitude = ""
        }
    }

    class PublishContentBean : Serializable {
        var type: String = ""
        var content: String = ""
        var img: String = ""

        fun isNotData(): Boolean {
            // True when either content or img is non-empty.
            return content.isNotEmpty() || img.isNotEmpty()
        }
    }

    class ChildRoutePointContentBean : Serializable {
        var type: String = "" // 1:文本  2：图片   6：视频
        var content: String = ""
        var vodType: String = ""
        var vodSize: String = ""
        var duration: String = ""
        var img: String = ""
        var id: String = ""
        var link: String = ""

        fun isImageType(): Boolean {
            return type == "2"
        }

        fun setImageType() {
            type = "2"
        }

        fun isVideoType(): Boolean {
            return type == "6"
        }

        fun setVideoType() {
            type = "6"
        }

        fun isContent(): Boolean {
            return type == "1"
        }
    }
}
