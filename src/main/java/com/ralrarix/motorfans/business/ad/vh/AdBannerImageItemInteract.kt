/*
 * Defines the click handler for banner image items. Impl opens the ad through AdClient.adJump only
 * for AdBannerImageVO2.Impl items.
 */
package com.ralrarix.motorfans.business.ad.vh

import android.content.Context
import com.ralrarix.motorfans.business.ad.AdClient

interface AdBannerImageItemInteract {

    fun onItemClick(context: Context, vo: AdBannerImageVO2)


    open class Impl : AdBannerImageItemInteract {
        override fun onItemClick(context: Context, vo: AdBannerImageVO2) {
            if (vo is AdBannerImageVO2.Impl) {
                AdClient.adJump(context, vo.infoBean)
            }
        }
    }

}
