/*
 * Pager adapter for the mall's sub-fragments: every page gets an empty title, and each item id is
 * taken from its fragment's hash code.
 */
package com.ralrarix.motorfans.modules.mall.main.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralrarix.motorfans.common.base.adapter.VPBaseFragmentPagerAdapter

/**
 * Class Note:
 * 商城平台Adapter
 */
class MallPlatformPagerAdapter(fm: FragmentManager, mallSubFragments: List<Fragment>)
    : VPBaseFragmentPagerAdapter(fm, mallSubFragments) {

    var mallSubFragments: List<Fragment> = mallSubFragments

    override fun getPageTitle(position: Int): CharSequence {
        return ""
    }


    override fun getItemId(position: Int): Long {
        // The id follows the fragment object rather than its position.
        return mallSubFragments[position].hashCode().toLong()
    }
}
