/*
 * Supplies one pager fragment for each entry of fragmentList: getCount and getPageTitle read the
 * list directly, and getItem picks a fragment class from the entry's type string.
 */
package com.ralrarix.motorfans.modules.mine.follow

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter
import com.ralrarix.motorfans.modules.mine.collect.CollectAgencyFragment
import com.ralrarix.motorfans.modules.mine.collect.CollectSecondHandFragment
import com.ralrarix.motorfans.modules.mine.collect.shop.CollectMallShopFragment
import com.ralrarix.motorfans.modules.zone.list.MineJoinedZonesFragment

/**
 * Description: My follows fragment adapter
 */
class FollowsFragmentAdapter(
    fm: FragmentManager?,
    var fragmentList: List<ItemInfo>
) : BaseFragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return fragmentList.size
    }

    /**
     * Four known type strings map to dedicated fragments, so "type_zone" yields
     * MineJoinedZonesFragment; any other type, including an unknown one, falls through to
     * FollowsListFragment, which receives that type.
     */
    override fun getItem(position: Int): Fragment {
        val type = fragmentList[position].type
        return when {
            "type_motor" == type -> {
                CollectSecondHandFragment.newFollowInstance("关注")
            }
            "type_zone" == type -> {
                MineJoinedZonesFragment.newInstance()
            }
            "type_agency" == type -> {
                CollectAgencyFragment.newInstance()
            }
            "type_shop" == type -> {
                CollectMallShopFragment.newInstance()
            }
            else -> {
                FollowsListFragment.newInstance(type)
            }
        }
    }

    /**
     * Titles use the same list index as getItem, so a position outside the list throws.
     */
    override fun getPageTitle(position: Int): CharSequence? = fragmentList[position].title

    class ItemInfo(var title: String, var type: String)
}
