/*
 * Serves three fixed agency ranking pages that differ only in the integer 0, 1 or 2 passed to
 * AgencySubRankListFragment, and all of them use the same city and province. Those names are taken
 * once, at construction, from the carportBusiness of the shared BusinessLocationManager instance.
 */
package com.ralrarix.motorfans.modules.carbarn.hot.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.home.near.NearLocationPO
import com.ralrarix.motorfans.modules.ranking.agency.AgencySubRankListFragment

class AgencyRankAdapter(manager: FragmentManager): BaseFragmentPagerAdapter(manager) {
    /**
     * This is public and mutable, and getItem reads it each time it builds a page, so a new value
     * reaches only pages built after the assignment.
     */
    var cityName: String
    /**
     * This is set only in init, so unlike cityName it keeps its construction-time value.
     */
    private var provinceName: String

    init {
        val carportBusiness: NearLocationPO = BusinessLocationManager.SingleHolder
                .instance
                .carportBusiness
        cityName = carportBusiness.cityName
        provinceName = carportBusiness.provinceName
    }

    override fun getCount(): Int = 3

    /**
     * Any position above 1 gives the type-2 page, not just position 2.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                AgencySubRankListFragment.newInstance(cityName, provinceName, 0)
            }
            1 -> {
                AgencySubRankListFragment.newInstance(cityName, provinceName, 1)
            }
            else -> {
                AgencySubRankListFragment.newInstance(cityName, provinceName, 2)
            }
        }
    }

    /**
     * The titles follow the same position order as getItem, so each label matches the page built
     * for that index.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> {
                "综合"
            }
            1 -> {
                "人气"
            }
            else -> {
                "询价"
            }
        }
    }

    /**
     * A callback contract that carries a new city and province pair; nothing in this adapter calls
     * it.
     */
    interface NotifyCityChange {
        fun onCityChange(cityName: String, provinceName: String)
    }
}
