/*
 * Supplies ViewPager2 pages from fragmentList: draw-ad beans get an ad fragment, and every other
 * bean gets a container fragment built with its position and listUniqueId. getItemId and
 * containsItem both go through itemIdOf, so the pager can match saved fragments to beans after the
 * list changes.
 */
package com.ralrarix.motorfans.modules.detail.video

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailAdBean
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.detail.video.container.SmallVideoContainerFragment

class SmallVideoViewPagerAdapter(activity: FragmentActivity, val listUniqueId: String):
        FragmentStateAdapter(activity) {

    var fragmentList: MutableList<SmallVideoDetailBean> = ArrayList()

    override fun createFragment(position: Int): Fragment {

        // The safe cast lets non-ad beans, and ad beans whose isDrawAd is false or null, fall
        // through to the container fragment.
        if ((fragmentList[position] as? SmallVideoDetailAdBean)?.isDrawAd == true) {

            return SmallVideoDetailAdFragment.newInstance(fragmentList[position] as SmallVideoDetailAdBean)

        }

        return SmallVideoContainerFragment.newInstance(fragmentList[position], position, listUniqueId)

    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    /**
     * An id is kept while some bean maps to itemId.
     */
    override fun containsItem(itemId: Long): Boolean {

        // Linear scan of the list on each call.
        return fragmentList.any { itemIdOf(it) == itemId }

    }

    /**
     * A null or non-numeric id maps to a value derived from the bean instance.
     */
    override fun getItemId(position: Int): Long {
        return itemIdOf(fragmentList[position])
    }

    private fun itemIdOf(bean: SmallVideoDetailBean): Long {
        // Example: id "123" gives 123, while a null id or "abc" gives Long.MIN_VALUE plus the
        // identity hash read as unsigned 32-bit. A new bean instance with no numeric id therefore
        // gets a new item id.
        return bean.id?.toLongOrNull()
                ?: (Long.MIN_VALUE + (System.identityHashCode(bean).toLong() and 0xFFFFFFFFL))
    }

}
