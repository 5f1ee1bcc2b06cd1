/*
 * Opens the ad behind a third-party banner item when it is tapped, but only for the concrete Impl
 * kind.
 */
package com.ralrarix.motorfans.business.ad

import android.content.Context
import com.ralrarix.motorfans.business.ad.vh.AdThirdBannerItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdThirdBannerVO2

class AdThirdBannerNavigator : AdThirdBannerItemInteract{
    override fun onItemClick(context: Context, vo: AdThirdBannerVO2) {
        if(vo is AdThirdBannerVO2.Impl) {
            AdClient.adJump(context, vo.adInfo)
        }
    }
}
