package com.ralrarix.motorfans.modules.zone.bean

import androidx.annotation.Keep

/**
 * One page of a zone's admin log, with the total number of records.
 */
@Keep
class ZoneAdminLogEntity {
    var num: Int = 0
    var recordList: List<ZoneAdminLogItemEntity> = ArrayList()
}

/**
 * One admin action of a zone: who did it, what, when (ms), and the post it concerns when isDynamic.
 */
@Keep
class ZoneAdminLogItemEntity {
    var avatar: String? = null
    var userName: String? = null
    var userPosition: String? = null
    var content: String? = null
    var createTime: Long = 0
    var isDynamic: Boolean = false
    var relationId: String = ""
    var relationType: String? = null
}
