/*
 * Supplies the ranking pager with one fragment per Pager entry, chosen by the entry's pageTypes,
 * and uses the entry's title as the tab label, so list order is tab order. Only the page at
 * tabPosition also carries subTabPosition in its arguments, and parseSubTabPosition is the
 * matching reader for that value.
 */
package com.ralrarix.motorfans.modules.carbarn.hot

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter
import com.ralrarix.motorfans.modules.carbarn.CarType
import com.ralrarix.motorfans.modules.ranking.agency.AgencyRankListFragment
import com.ralrarix.motorfans.modules.ranking.style.MotorStyleSubRankListFragment

class RankingListPagerAdapter(fm: FragmentManager,
                              val data: List<Pager>,
                              val tabPosition: Int, private val subTabPosition: Int,
                              @CarType private val subTabType: String?) : BaseFragmentPagerAdapter(fm) {


    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): Fragment {

        // Types 0, 1 and 2 share one fragment class and differ only in the first argument, 4 and 5
        // each have their own class, and any other value, 3 included, becomes a brand page built
        // from the type and title.
        val mf = when (data[position].pageTypes) {
            0 -> MotorStyleSubRankListFragment.newInstance(0, subTabType.toString())
            1 -> MotorStyleSubRankListFragment.newInstance(1, subTabType.toString())
            2 -> MotorStyleSubRankListFragment.newInstance(2, subTabType.toString())
            5 -> EnduranceRankingSubFragment.newInstance(subTabType.toString())
            4 -> AgencyRankListFragment.newInstance()
            else -> BrandRankingSubFragment.newInstance(data[position].pageTypes, data[position].title)
        }

        // Other pages get no sub-tab argument, so they start at whatever default their fragment
        // uses.
        if (tabPosition == position) {
            attachSubTabArgument(mf)
        }

        return mf

    }


    override fun getPageTitle(position: Int): CharSequence? {
        return data[position].title
    }

    class Pager(val title: String, @HotMotorActivity.Companion.RankingType val pageTypes: Int)


    /**
     * Merges into any arguments that newInstance already set instead of replacing them, so the
     * factory's values survive alongside EXT_INT_SUB_TAB.
     */
    fun attachSubTabArgument(fragment: Fragment) {
        val args = fragment.arguments ?: Bundle()
        args.putInt(EXT_INT_SUB_TAB, subTabPosition)
        fragment.arguments = args
    }

    companion object {
        const val EXT_INT_SUB_TAB = "EXT_INT_SUB_TAB"
        /**
         * A null bundle, a missing key (getInt gives 0) or a value not below limit all yield 0;
         * for example, a stored 2 with limit 3 gives 2, but a stored 3 gives 0.
         */
        fun parseSubTabPosition(arguments: Bundle?, limit: Int): Int {
            return arguments?.getInt(EXT_INT_SUB_TAB)?.let { if (it < limit) it else null } ?: 0
        }
    }


}
