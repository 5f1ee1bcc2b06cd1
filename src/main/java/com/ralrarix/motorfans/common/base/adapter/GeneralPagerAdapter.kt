/*
 * Serves a fixed list of fragments with matching titles to a ViewPager through
 * BaseFragmentPagerAdapter, reporting every page as changed so each data-set change reloads them.
 */
package com.ralrarix.motorfans.common.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter

@Deprecated("")
class GeneralPagerAdapter(fm: FragmentManager, private var titles: List<String>, internal var fragments: List<Fragment>) : BaseFragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        // The page count comes from titles, so fragments needs at least as many entries as titles.
        return titles.size
    }


    override fun getPageTitle(position: Int): CharSequence? {
        return titles.get(position)
    }

    override fun getItemPosition(any: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
