/*
 * Pager adapter over a fixed list of HomeTopKingFragment instances. The page count equals the list
 * size, and each position returns the fragment at that index.
 */
package com.ralrarix.motorfans.modules.home.top

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter
import com.ralrarix.motorfans.modules.index.feed.discovery.HomeTopKingFragment

class HomeTopKingPageAdapter(
        fm: FragmentManager,
        private val fragments:List<HomeTopKingFragment>):BaseFragmentPagerAdapter(fm){
    /**
     * The position must lie within 0 until fragments.size. The pager asks only for positions below
     * getCount.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Pages have no titles: this returns null for every position.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return null
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
