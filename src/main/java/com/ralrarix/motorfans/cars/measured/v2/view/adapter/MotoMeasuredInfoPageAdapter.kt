/*
 * Serves a caller-owned list of fragments as pager pages, each titled by the goodsCarName of the
 * CarModelInfoEntity at the same index.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity

class MotoMeasuredInfoPageAdapter(
    fragmentManager: FragmentManager,
    val fragmentList: MutableList<Fragment>,
    val pattenList: MutableList<CarModelInfoEntity>)
    : BaseFragmentPagerAdapter(fragmentManager)  {
    override fun getCount(): Int = fragmentList.size

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {

        // Indexed by pager position, so pattenList must hold at least as many entries as
        // fragmentList.
        return pattenList[position].goodsCarName
    }
}
