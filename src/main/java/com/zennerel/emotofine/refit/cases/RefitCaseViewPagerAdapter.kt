/*
 * Builds one RefitCaseContentFragment for each entry of fragmentList inside a ViewPager2, and
 * remembers each fragment it creates by position so that callers can reach it later. config is
 * only read when a page is created, so it must be set before pages are built. Changing it
 * afterwards leaves existing pages unchanged.
 */
package com.zennerel.emotofine.refit.cases

import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zennerel.emotofine.refit.bean.RefitCaseDetailConfig
import com.zennerel.emotofine.refit.bean.RefitCaseListBean

/**
 * @desc 改装查询结果列表的滑动适配器
 */
class RefitCaseViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity){
    var fragmentList: MutableList<RefitCaseListBean> = mutableListOf()
    var config:RefitCaseDetailConfig? = null

    private val fragments = SparseArray<RefitCaseContentFragment>()

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = RefitCaseContentFragment.newInstance(fragmentList[position],config,position)
        // If a page is created again, the new fragment replaces the earlier entry at the same
        // position.
        fragments.put(position, fragment)
        return fragment
    }



    /**
     * Returns null for any position whose fragment has not been created yet.
     */
    fun getFragment(position: Int): RefitCaseContentFragment? {
        return fragments[position]
    }

}
