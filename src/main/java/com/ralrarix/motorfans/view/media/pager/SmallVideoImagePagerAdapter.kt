/*
 * Feeds a ViewPager from the helper's count and small-mode page builder, but removes pages itself
 * rather than passing removal to the helper.
 */
package com.ralrarix.motorfans.view.media.pager

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

class SmallVideoImagePagerAdapter(private val helper: VideoFullScreenPagerHelper) : PagerAdapter() {

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun getCount(): Int {
        return helper.count
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return helper.instantiateItemForSmall(container, position)
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        // A key that is not a View makes this return without removing anything.
        container.removeView(any as? View ?: return)
    }
}
