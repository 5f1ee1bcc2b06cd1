/*
 * Maps the page's agency JSON to an agency, builds an ask-price config with that agency's shop id,
 * and launches the ask-price screen.
 */
package com.ralrarix.motorfans.home

import com.zenderen.android.log.L
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.cars.constant.AskExtraConfig
import com.ralrarix.motorfans.cars.price.AskPriceLaunch
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.home.jsi.H5AgencyInfo

internal fun AndroidWebInterface.launchAskPrice(json: String) {
    try {
        val agencyInfo: H5AgencyInfo = GsonUtil.fromJson(json, H5AgencyInfo::class.java)
        val agency: Agency = H5AgencyInfo.createAgency(agencyInfo)
        val askExtraConfig = AskExtraConfig()
        askExtraConfig.scene = 2
        askExtraConfig.agencyId = agency.shopId.toString()
        // With no owner context nothing launches, and the page is not told.
        webBase.ownerContext?.let {
            AskPriceLaunch.launch(it, askExtraConfig)
        }
    } catch (e: Exception) {
        // Parse or mapping failures are only logged, and nothing is reported back to the page.
        L.e(e)
    }
}
