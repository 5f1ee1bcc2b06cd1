/*
 * Serves a fixed list of fragments as pager pages, each titled by the entry at the same index.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter

class MotorTypeSubTabAdapter(
    val brandId: String,
    val fm: FragmentManager,
    val titleList: List<String>,
    val fragmentList: ArrayList<Fragment>
) : BaseFragmentPagerAdapter(fm) {
    /**
     * The page count follows fragmentList, so titleList must be at least as long or getPageTitle
     * throws.
     */
    override fun getCount() = fragmentList.size

    override fun getItem(position: Int) = fragmentList[position]

    override fun getPageTitle(position: Int) = titleList[position]
}
