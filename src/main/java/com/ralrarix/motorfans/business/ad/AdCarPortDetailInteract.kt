/*
 * Sends a tap on a car-port ad item to the ad jump, but only for items of the concrete Impl kind.
 */
package com.ralrarix.motorfans.business.ad

import android.content.Context
import com.ralrarix.motorfans.business.ad.vh.AdCarPortItemItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdCarPortItemVO2

class AdCarPortDetailInteract : AdCarPortItemItemInteract{

    override fun navigate2DetailActivity(context: Context, vo: AdCarPortItemVO2) {
        // Any other kind of AdCarPortItemVO2 is ignored, so the tap does nothing.
        if (vo is AdCarPortItemVO2.Impl) {
            AdClient.adJump(context, vo.adInfoBean)
        }
    }
}
