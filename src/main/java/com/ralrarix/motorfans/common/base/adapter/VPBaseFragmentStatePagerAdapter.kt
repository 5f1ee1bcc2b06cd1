/*
 * Adapts a fixed fragment list, with optional tab titles, to a ViewPager, saving the state of
 * off-screen fragments and removing them while only the current page is resumed.
 */
package com.ralrarix.motorfans.common.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

/**
 * 带有titleList的FragmentStatePagerAdapter，通常用于ViewPager
 */
open class VPBaseFragmentStatePagerAdapter(
    fm: FragmentManager,
    fragmentList: List<Fragment>,
    val titleList: List<String>? = null
) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    val fragmentList: List<Fragment> = fragmentList

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Without titles every label is null; with them, titleList must be at least as long as
        // fragmentList.
        return if (null != titleList) titleList[position] else null
    }

    /**
     * POSITION_NONE makes the ViewPager drop and rebuild every page on notifyDataSetChanged,
     * requesting each fragment again from getItem.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
