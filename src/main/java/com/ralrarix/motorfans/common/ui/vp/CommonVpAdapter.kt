/*
 * Supplies a fixed list of fragments to a pager, one page per fragment, each titled by the string
 * at the same index in titleList, and hands the resume-only-current behavior flag to the base
 * adapter.
 */
package com.ralrarix.motorfans.common.ui.vp

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter

class CommonVpAdapter(
    val fm: FragmentManager,
    val titleList: List<String>, val fragmentList: java.util.ArrayList<Fragment>
) : BaseFragmentPagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    /**
     * The position is bounded by fragmentList's size, so a title list shorter than the fragment
     * list throws here.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return titleList[position]
    }


}
