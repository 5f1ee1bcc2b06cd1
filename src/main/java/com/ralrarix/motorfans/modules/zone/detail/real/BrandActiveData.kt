package com.ralrarix.motorfans.modules.zone.detail.real

import androidx.annotation.Keep

/**
 * One brand activity of a zone; a tap opens its page.
 */
@Keep
class BrandActiveData {
    var activityId: String = ""
    var activityUrl: String? = null
    var activityName: String? = null
    var coverImg: String? = null
}
