/*
 * Feeds a view pager with one style-selection fragment per title and style-list pair in infoData.
 * The page count and tab titles come straight from that list, and every page receives the same
 * styleId.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.style

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import java.util.ArrayList

class MPhotoStyleSelectAdapter(
    fm: FragmentManager,
    val infoData: ArrayList<Pair<String, List<MotorStyleModelEntity>>>,
    val styleId: Int = 0,
    val showAllStyle: Boolean = false
) : FragmentStatePagerAdapter(fm) {
    /**
     * Builds a new fragment for position i, which must be a valid index into infoData.
     */
    override fun getItem(i: Int): Fragment {
        // Only the first page carries the "all styles" entry
        return MPhotoStyleSelectFragment.newInstance(
            infoData[i].second as ArrayList<MotorStyleModelEntity>,
            if (showAllStyle) i == 0 else false,
            styleId
        )
    }

    override fun getCount(): Int {
        return infoData.size
    }

    /**
     * The tab title is the first element of the pair at position i.
     */
    override fun getPageTitle(i: Int): CharSequence? {
        return infoData[i].first
    }

}
