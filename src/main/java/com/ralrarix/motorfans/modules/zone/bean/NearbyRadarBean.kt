package com.ralrarix.motorfans.modules.zone.bean

import androidx.annotation.Keep
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity

/**
 * A rider found by the nearby radar: who they are, how close, how active, and how well they match
 * (radarScore).
 */
@Keep
class NearbyRadarBean {
    var uid: String? = null
    var username: String? = null
    var avatar: String? = null
    /** "1" man, "2" woman. */
    var gender: String? = null
    var distance: String = ""
    var activeDay: String = ""
    var radarScore: String = ""
    var certifyList: List<AuthorCertifyEntity>? = null

    val isMan: Boolean
        get() = gender == "1"

    val isFemale: Boolean
        get() = gender == "2"
}
