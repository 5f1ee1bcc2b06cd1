/*
 * Backs a ViewPager with a fixed list of title and fragment pairs. The count is the list size, and
 * each position returns the fragment instance already stored at that index rather than creating a
 * new one.
 */
package com.ralrarix.motorfans.mine

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter

class KFollowFansPageAdapter(fm: FragmentManager, var itemList: List<ItemInfo>) : BaseFragmentPagerAdapter(fm) {

    override fun getCount(): Int = itemList.size

    override fun getItem(position: Int): Fragment = itemList[position].fragment

    override fun getPageTitle(position: Int): CharSequence? = itemList[position].title

    class ItemInfo(internal var title: String, internal var fragment: Fragment)
}
