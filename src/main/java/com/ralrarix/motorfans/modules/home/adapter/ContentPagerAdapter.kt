package com.ralrarix.motorfans.modules.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralrarix.motorfans.common.base.adapter.VPBaseFragmentStatePagerAdapter

/**
 * Pages of a tabbed screen: one fragment per tab, titled by titleList.
 */
class ContentPagerAdapter(
    fm: FragmentManager,
    fragmentList: List<Fragment>,
    titleList: List<String>?
) : VPBaseFragmentStatePagerAdapter(fm, fragmentList, titleList)
