package com.ralrarix.motorfans.modules.zone.manage.bean

import androidx.annotation.Keep

/**
 * Members of a zone (one page of list, with the total) and the counts shown on the zone manage
 * pages.
 */
@Keep
class UserZoneEntity {
    var total: Int = 0
    var list: List<UserZoneItemEntity>? = null
    var memberCount: Int = 0
    var applyNum: Int = 0
    var mobileNo: String? = null
    var existMobileNo: Boolean = false
    var guideLastCreateTime: Long = 0
}
