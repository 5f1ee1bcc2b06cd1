/*
 * Carries the fields for publishing a check-in point. Strings default to empty and the project ids
 * to an empty list, so unset fields are never null.
 */
package com.ralrarix.motorfans.modules.ride.clockin.bean

import androidx.annotation.Keep

@Keep
class PublishClockInRequest {

    //自身位置经度
    var selfLon: String = ""
    //自身位置纬度
    var selfLat: String = ""
    // 打卡点名称
    var punchPointName: String = ""
    // 打卡点图片
    var punchPointImages: String = ""
    // 打卡点介绍
    var punchPointIntroduct: String = ""
    // 打卡点位置信息
    var punchPointLocation: String = ""
    // 城市名称
    var cityName: String = ""
    // 省份名称
    var provinceName: String = ""
    // 体验项目id
    var experienceProjectIds: List<Int> = emptyList()
}
