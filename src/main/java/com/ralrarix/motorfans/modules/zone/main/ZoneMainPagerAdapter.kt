/*
 * Pager adapter for the zone main screen that builds its tab list once, at construction, from
 * hoopVOList and the login state. Each entry pairs a tab title with its fragment. getItem,
 * getCount and getPageTitle all read that list, and getTabPosition looks titles up in it. Because
 * getItemPosition returns POSITION_NONE, each notifyDataSetChanged makes the pager recreate its
 * pages.
 */
package com.ralrarix.motorfans.modules.zone.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailFragment
import com.ralrarix.motorfans.modules.zone.index.ZoneIndexFragment

class ZoneMainPagerAdapter(
        fm: FragmentManager,
        val hoopVOList: List<ZoneEntity>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Filled only in init and not changed by any method here, so a login change needs a new
     * adapter.
     */
    val fragmentList: ArrayList<Pair<String, Fragment>> = ArrayList()

    companion object {
        const val TAB_MINE = "我的"
        const val TAB_MAIN = "广场"
    }

    init {
        fragmentList.clear()
        fragmentList.addAll(buildFragmentList())
    }

    private fun buildFragmentList(): ArrayList<Pair<String, Fragment>> {
        val fragmentList = ArrayList<Pair<String, Fragment>>()
        if (IUserInfoHolder.userInfo.hasLogin()) {
            hoopVOList.forEach {
                when (it.name) {
                    TAB_MINE -> {
                        ZoneMineFragment.newInstance(true).let { fragment ->
                            fragmentList.add(Pair(TAB_MINE, fragment))
                        }
                    }
                    TAB_MAIN -> {
                        ZoneIndexFragment.newInstance(true).let { fragment ->
                            fragmentList.add(Pair(TAB_MAIN, fragment))
                        }
                    }
                    else -> {
                        // Names over 8 characters become their first 8 plus "...", so a
                        // 10-character name shows as 8 characters and "...". getTabPosition
                        // matches against this shortened title.
                        val _name = if (it.name.toString().length > 8)
                            it.name.toString().substring(0, 8) + "..."
                        else it.name.toString()
                        // A missing or non-numeric hoopId falls back to 0.
                        ZoneDetailFragment.newInstance(it.hoopId?.toIntOrNull() ?: 0).let { fragment ->
                            fragmentList.add(Pair(_name, fragment))
                        }
                    }
                }
            }
        } else {
            // When logged out, hoopVOList is ignored and only the square tab is built.
            ZoneIndexFragment.newInstance(true).let { fragment ->
                fragmentList.add(Pair(TAB_MAIN, fragment))
            }
        }
        return fragmentList
    }

    override fun getItem(position: Int): Fragment = fragmentList[position].second

    override fun getCount(): Int = fragmentList.size

    override fun getItemPosition(any: Any): Int = PagerAdapter.POSITION_NONE

    override fun getPageTitle(position: Int): CharSequence = fragmentList[position].first

    /**
     * Returns the first tab whose title matches exactly, or 0 when none does.
     */
    fun getTabPosition(title: String): Int =
            fragmentList.indexOfFirst { it.first == title }.takeIf { it >= 0 } ?: 0
}
