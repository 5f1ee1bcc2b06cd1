/*
 * Builds one `ServiceListFragment` per tab, turning the tab position into a service type and
 * passing the same coordinates, city and province to each. The title array fixes the tab count and
 * labels. `setSelectCity` pushes a newly chosen region to the fragments the pager already holds.
 */
package com.ralrarix.motorfans.map.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.baidu.mapapi.model.LatLng
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl

class ServicePageAdapter(fm: FragmentManager,
                         private val latLng: LatLng,
                         private val pageTitles: Array<String>,
                         private val city: String,
                         private val province: String)
    : BaseFragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        // Position 0 gives type 7, 1 gives 5, 2 gives 1, and any other position falls back to 7.
        var type = 7
        when (position) {
            0 -> type = 7
            1 -> type = 5
            2 -> type = 1
        }
        return ServiceListFragment.newInstance(type, latLng, city, province)
    }

    fun setSelectCity(first: ChooseAddressVO2Impl?, second: ChooseAddressVO2Impl?) {
        val count = pageTitles.size
        for (index in 0..count) {
            val fragment = getFragmentByPosition(index)
            // Only fragments that come back as `ServiceListFragment` get the new region; anything
            // else is skipped.
            if (fragment is ServiceListFragment) {
                fragment.resetCity(first, second)
            }
        }
    }

    override fun getCount(): Int {
        return pageTitles.size
    }

    /**
     * Each item id equals its position, so every tab's fragment is keyed by its index.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return pageTitles[position]
    }
}
