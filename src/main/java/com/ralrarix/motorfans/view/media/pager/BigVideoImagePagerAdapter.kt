/*
 * Feeds a ViewPager from the shared helper, which supplies the page count and also builds and
 * removes each large-mode page.
 */
package com.ralrarix.motorfans.view.media.pager

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

class BigVideoImagePagerAdapter(private val helper: VideoFullScreenPagerHelper) : PagerAdapter() {

    override fun isViewFromObject(view: View, any: Any): Boolean {
        // Keys are matched by equality with the page, so instantiateItemForBig must return the
        // page View itself as the key.
        return view == any
    }

    override fun getCount(): Int {
        return helper.count
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return helper.instantiateItemForBig(container, position)
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        helper.destroyItemBig(container, position, any)
    }
}
