/*
 * Page-change listener that reports an ad exposure for the selected banner page, using the page
 * position as the index into the ad list.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import androidx.viewpager.widget.ViewPager
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.business.bean.AdInfoBean

open class BannerPageChangeListener(private val adInfoBeanList: List<AdInfoBean>)
    : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        AdTrack.trackAdInfoExp(adInfoBeanList[position])
    }
}
