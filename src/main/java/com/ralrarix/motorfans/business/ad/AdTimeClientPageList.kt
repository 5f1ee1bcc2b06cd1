package com.ralrarix.motorfans.business.ad

import com.ralrarix.motorfans.modules.global.IConfigsHolder

/**
 * Client pages listed in the config's adFeedLimitClientPage, comma separated.
 */
val adTimeClientPageList: () -> List<String>? = {
    val adFeedLimitClientPage = IConfigsHolder.sConfigs.conf.adFeedLimitClientPage
    adFeedLimitClientPage?.split(",")
}
