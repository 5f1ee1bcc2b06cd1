/*
 * Feeds a fragment pager with one MineRefitGameFragment per CityEntity, passing its index, city
 * and province, and uses titleStr as the tab title.
 */
package com.zennerel.emotofine.refit.game

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter

class MineGamePageAdapter(fm: FragmentManager, private val pageTitle: Array<CityEntity>)
 : BaseFragmentPagerAdapter(fm, 1) {

    override fun getItem(position: Int): Fragment =
            MineRefitGameFragment.newInstance(position, pageTitle[position].city, pageTitle[position].province)

    override fun getCount(): Int = pageTitle.size

    /**
     * The id hashes city plus index, so city "X" at index 2 hashes "X2".
     */
    override fun getItemId(position: Int): Long = (pageTitle[position].city + position).hashCode().toLong()

    override fun getPageTitle(position: Int): CharSequence? =pageTitle[position].titleStr


    class CityEntity(val city: String, val province: String, val titleStr:String)
}
