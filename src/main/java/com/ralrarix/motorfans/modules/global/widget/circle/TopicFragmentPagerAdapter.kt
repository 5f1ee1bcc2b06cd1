/*
 * Supplies two topic tabs, hot first and then new, each a TopicSubFragment built from the type at
 * the same index. Only the visible page is resumed.
 */
package com.ralrarix.motorfans.modules.global.widget.circle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TopicFragmentPagerAdapter(fm: FragmentManager, ) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * This list and pageTitles must stay the same length and in the same order, because getCount
     * reads the titles while getItem indexes the types.
     */
    private val fragmentTypes = (mutableListOf(TopicSubFragment.TYPE_HOT, TopicSubFragment.TYPE_NEW))
    private val pageTitles = mutableListOf("热门", "最新")

    override fun getCount(): Int = pageTitles.size /*count items to load*/

    override fun getItem(position: Int): Fragment {
        return TopicSubFragment.newInstance(fragmentTypes[position])
    }

    override fun getPageTitle(position: Int): CharSequence {
        return pageTitles[position]
    }

}
