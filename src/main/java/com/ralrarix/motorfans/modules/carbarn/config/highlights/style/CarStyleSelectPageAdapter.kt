/*
 * Feeds a pager with one page per titled group of car styles. Each Pair's first is the tab title,
 * and its second is the style list handed to a new MotorHighlightsCarStyleFragment. Only the page
 * at position 0 is flagged as the aggregate tab.
 */
package com.ralrarix.motorfans.modules.carbarn.config.highlights.style

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity

class CarStyleSelectPageAdapter(fm: FragmentManager,
                                private val infoData: ArrayList<Pair<String, List<MotorStyleModelEntity>>>,
                                private val selectedStyleId: Int = 0) : FragmentStatePagerAdapter(fm) {
    override fun getPageTitle(position: Int): CharSequence? {
        return infoData[position].first
    }

    override fun getItem(position: Int): Fragment =
            MotorHighlightsCarStyleFragment.newInstance(infoData[position].second as ArrayList<MotorStyleModelEntity>,
                    position == 0, selectedStyleId)

    override fun getCount() = infoData.size

}
