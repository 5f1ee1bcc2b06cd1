/*
 * Builds the page list for the moments pager once, at construction, from the car entity. A zone
 * page is always added when the entity is non-null, and a photo page only when goodsHoopNum is
 * above zero. A null entity gives zero pages. Titles and fragments share one list index, so
 * getPageTitle and getItem always agree. Only the current page is resumed, and getItemPosition
 * returns POSITION_NONE, so every notifyDataSetChanged rebuilds all pages.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ralrarix.motorfans.cars.img.hoop.CarHoopPhotoFragment
import com.ralrarix.motorfans.cars.listener.OnRecyclerViewScroll
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import com.ralrarix.motorfans.modules.carbarn.detail.zone.KtMotorZoneFragment

class CarportNewMomentPagerAdapter(fm: FragmentManager,
                                   val carDetailEntity: CarDetailEntity?,
                                   val from: String = "1",
                                   val carId: String? = null,
                                   private val onZoneRecyclerViewScroll: OnRecyclerViewScroll
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Each pair holds a tab title and its fragment, in tab order.
     */
    val fragmentList = ArrayList<Pair<String, Fragment>>()

    companion object {

        const val TAB_ZONE = "圈子动态"
        const val TAB_PHOTO = "车主实拍"
    }

    init {
        // The clear runs on a new list, so the init always starts from exactly the built pages.
        fragmentList.clear()
        fragmentList.addAll(buildFragmentList())
    }

    private fun buildFragmentList(): ArrayList<Pair<String, Fragment>> {
        val list = ArrayList<Pair<String, Fragment>>()
        carDetailEntity?.let {
            val zoneFragment = KtMotorZoneFragment.newInstance(it.goodId.toString(), from)
            // Hands the host's scroll callback to the zone page, so its list scrolls reach
            // CarportNewMomentFragment.
            zoneFragment.onRecyclerViewScroll = onZoneRecyclerViewScroll
            list.add(Pair(TAB_ZONE, zoneFragment)) //动态

            if (it.goodsHoopNum > 0) {//实拍
                val fragment: Fragment = CarHoopPhotoFragment.newInstance(it.goodId.toString(), it.goodName, 7, carId)
                list.add(Pair(TAB_PHOTO, fragment))
            }
        }
        return list
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position].second
    }

    override fun getPageTitle(position: Int): CharSequence {
        return fragmentList[position].first
    }

    override fun getItemPosition(any: Any): Int {
        return POSITION_NONE
    }

    fun getTabPosition(title: String): Int {
        for (i in fragmentList.indices) {
            if (fragmentList[i].first == title) {
                return i
            }
        }
        // Returns 0 when no title matches; asking for TAB_PHOTO when goodsHoopNum is 0 gives 0,
        // the zone page.
        return 0
    }

}
