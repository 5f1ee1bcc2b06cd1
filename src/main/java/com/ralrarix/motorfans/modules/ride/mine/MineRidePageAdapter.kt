/*
 * Pager adapter that makes one MineRideFragment per CityEntity, passing the page position as the
 * rank type and the entity's city as its parameter, with titleStr as the tab title. Because
 * position doubles as rank type, entity order matters: index 0 gives the city list, 1 the province
 * list, and 2 the national list.
 */
package com.ralrarix.motorfans.modules.ride.mine

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter
import com.ralrarix.motorfans.modules.ride.mine.fragment.MineRideFragment

class MineRidePageAdapter(fm: FragmentManager, private vararg val pageTitle: CityEntity) :
    BaseFragmentPagerAdapter(fm) {
    override fun getItem(i: Int): Fragment {
        return MineRideFragment.newInstance(
            i,
            pageTitle[i].city
        )
    }

    override fun getCount(): Int {
        return pageTitle.size
    }

    /**
     * The id is the hash of city joined with position, for example city "X" at position 1 hashes
     * "X1".
     */
    override fun getItemId(position: Int): Long {
        return (pageTitle[position].city + position).hashCode().toLong()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return pageTitle[position].titleStr
    }


    class CityEntity(val city: String, val titleStr: String)
}
