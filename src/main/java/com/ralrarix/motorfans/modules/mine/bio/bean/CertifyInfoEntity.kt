package com.ralrarix.motorfans.modules.mine.bio.bean

import androidx.annotation.Keep

/**
 * A user's certification: what the user is certified as, and the business details behind it.
 */
@Keep
class CertifyInfoEntity {
    /** The certifications, separated by "|". */
    var userCertify: String? = null
    var detailInfo: DetailInfo? = null

    @Keep
    class DetailInfo {
        var operatingEntity: String? = null
        var registeredOperationAddress: String? = null
        var unifiedSocialCreditCode: String? = null
        var contactInfo: String? = null
        var mailAddress: String? = null
    }
}
