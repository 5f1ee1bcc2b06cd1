/*
 * Serves a fixed list of fragments to a pager. The count and the fragment at each position come
 * straight from that list.
 */
package com.ralrarix.motorfans.modules.detail.video.container

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter

// 1：BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
class SmallVideoContainerAdapter(fm: FragmentManager, fragmentList: List<Fragment> ): BaseFragmentPagerAdapter(fm, 1){

    val fm: FragmentManager = fm
    val fragmentList: List<Fragment> = fragmentList

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        // A position outside the list throws, so the list must match the count the pager was
        // given.
        return fragmentList[position]
    }

}
