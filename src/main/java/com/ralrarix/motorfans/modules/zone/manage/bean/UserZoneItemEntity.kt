package com.ralrarix.motorfans.modules.zone.manage.bean

import androidx.annotation.Keep

/**
 * One member of a zone. userType and type both hold the member's role (see ZoneUserType);
 * the check statuses are 0 while a mute or removal is being reviewed.
 */
@Keep
class UserZoneItemEntity {
    var userId: Int = 0
    var userName: String? = null
    var avatar: String? = null
    var sex: Int = 0
    var userType: Int = 0
    var type: Int = 0
    var speakStatus: Int = 0
    var talkForbiddenAuthStatus: Int? = null
    var removedAuthStatus: Int? = null
}
