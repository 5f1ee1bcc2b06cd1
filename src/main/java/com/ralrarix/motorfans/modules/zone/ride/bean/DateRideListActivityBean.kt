/*
 * Carries one row of the ride activity list as received. Every field is nullable and string-typed,
 * and the joined users reuse the detail bean's UserInfo type.
 */
package com.ralrarix.motorfans.modules.zone.ride.bean

import androidx.annotation.Keep

/**
 * 约骑列表中的一个活动。status 同详情："0" 已失效，"2" 进行中，"3" 已结束，"4" 审核中，"5" 审核不通过。
 */
@Keep
class DateRideListActivityBean {
    var id: String? = null
    var activityName: String? = null
    var cover: String? = null
    var address: String? = null
    var distance: String? = null
    var destinationAddress: String? = null
    var destinationDistance: String? = null
    /** 集合时间，已按展示格式给出 */
    var formatTime: String? = null
    var actJoinNum: String? = null
    var status: String? = null
    var refuseReason: String? = null
    var showAddActivityFlag: String? = null
    /**
     * Null when no users are sent.
     */
    var userList: List<DateRideActiveDetailBean.UserInfo>? = null
}
