/*
 * Handles a click on a third-party banner ad item by passing its ad info to AdClient.adJump.
 */
package com.ralrarix.motorfans.business.ad.listloader

import android.content.Context
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.ad.vh.AdThirdBannerItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdThirdBannerVO2

class BannerItemInteract: AdThirdBannerItemInteract {
    override fun onItemClick(context: Context, vo: AdThirdBannerVO2) {
        // Only the Impl variant carries ad info; any other variant is ignored.
        if (vo is AdThirdBannerVO2.Impl) {
            AdClient.adJump(context, vo.adInfo)
        }
    }
}
