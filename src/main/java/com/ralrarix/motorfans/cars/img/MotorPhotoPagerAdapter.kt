/*
 * Pager adapter for photo pages. Fragments and titles are parallel lists indexed by page position,
 * and reSetFragments replaces both together before refreshing. Item ids come from each fragment's
 * hashCode rather than from its position.
 */
package com.ralrarix.motorfans.cars.img

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter

class MotorPhotoPagerAdapter(
    val fragmentManager: FragmentManager,
    var fragmentList: List<Fragment>,
    var titleList: List<String>
) : BaseFragmentPagerAdapter(fragmentManager) {
    /**
     * 根据name获取当前的position
     */
    fun getCurrentPageTitlePosition(name: String): Int {
        // Returns 0 when no title matches. With duplicate titles the last match wins, because the
        // loop does not stop early.
        var position = 0
        for (i in titleList.indices) {
            if (titleList[i] == name) {
                position = i
            }
        }
        return position
    }

    /**
     * 重新设置tabs和Fragment
     */
    fun reSetFragments(fragment: List<Fragment>, titles: List<String>) {
        // Cleared before the lists are swapped and notifyDataSetChanged runs.
        tags.clear()
        this.fragmentList = fragment
        this.titleList = titles
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemId(position: Int): Long {
        return fragmentList[position].hashCode().toLong()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // titleList must be at least as long as fragmentList, or later pages throw an index error.
        return titleList[position]
    }
}
