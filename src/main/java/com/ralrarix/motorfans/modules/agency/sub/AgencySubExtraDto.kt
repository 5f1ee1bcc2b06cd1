package com.ralrarix.motorfans.modules.agency.sub

import java.io.Serializable

/**
 * Extra filters for an agency's sub list (AgencySubListActivity): sort column ("hot" when null),
 * and an optional motor (goodId) or brand.
 */
class AgencySubExtraDto : Serializable {
    var sortColumn: String? = null
    var goodId: String? = null
    var brandId: String? = null
}
