/*
 * Defines the callbacks a banner list raises on paging and clicks. Impl records an exposure for
 * each selected page through AdTrack, opens the ad on a single-banner click, and ignores
 * scroll-state changes.
 */
package com.ralrarix.motorfans.business.ad.vh

import android.content.Context
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.bean.AdInfoBean

interface AdBannerListItemInteract {

    fun onPageScrollStateChanged(state: Int)

    fun onPageSelected(context: Context?, infoBean: AdInfoBean?)

    fun onSingleBannerClick(context: Context?, infoBean: AdInfoBean?)

    open class Impl : AdBannerListItemInteract {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageSelected(context: Context?, infoBean: AdInfoBean?) {
            // The context and bean may be null and are passed on unchecked, here and to
            // AdClient.adJump.
            AdTrack.trackAdInfoExp(infoBean)
        }

        override fun onSingleBannerClick(
            context: Context?,
            infoBean: AdInfoBean?
        ) {
            AdClient.adJump(context, infoBean)
        }
    }

}
