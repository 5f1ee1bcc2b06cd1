/*
 * Adapts a fixed fragment list, with optional tab titles, to a ViewPager, keeping visited
 * fragments in the FragmentManager and letting only the current page reach the resumed state.
 */
package com.ralrarix.motorfans.common.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 带有titleList的FragmentPagerAdapter，通常用于ViewPager
 */
open class VPBaseFragmentPagerAdapter(
    fm: FragmentManager,
    fragmentList: List<Fragment>,
    val titleList: List<String>? = null
) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    val fragmentList: List<Fragment> = fragmentList

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Without titles every label is null; with them, titleList needs at least as many entries
        // as fragmentList.
        return if (null != titleList) titleList[position] else null
    }
}
