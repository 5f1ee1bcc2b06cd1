/*
 * Pager adapter that makes one tab per (title, entries) pair in infoData. Each tab is titled by
 * the pair's name, and its page is a style fragment built from the pair's entries.
 */
package com.ralrarix.motorfans.modules.carbarn.color

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity

class MotorColorConditionAdapter(
    fm: FragmentManager,
    val infoData: ArrayList<Pair<String, List<MotorStyleModelEntity>>>
) : FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int = infoData.size

    override fun getPageTitle(position: Int): CharSequence = infoData[position].first

    /**
     * Only position 0 is flagged, the tab that holds every style.
     */
    override fun getItem(position: Int): Fragment =
        ColorConditionCarStyleFragment.newInstance(
            infoData[position].second as ArrayList<MotorStyleModelEntity>,
            position == 0
        )
}
