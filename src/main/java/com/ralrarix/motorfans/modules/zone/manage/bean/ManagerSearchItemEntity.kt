package com.ralrarix.motorfans.modules.zone.manage.bean

import androidx.annotation.Keep

/**
 * A zone member found by the manager search; type holds the member's role (see ZoneUserType).
 */
@Keep
class ManagerSearchItemEntity {
    var user_id: Int = 0
    var userName: String? = null
    var avatar: String? = null
    var gender: Int = 0
    var type: Int = 0
    var speak_status: Int = 0
}
