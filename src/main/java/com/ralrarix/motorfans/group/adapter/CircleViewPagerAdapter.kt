/*
 * Provides the two fixed pages of the circle-switching dialog, both built with type 2: position 1
 * is the car-model topics page, and every other position falls back to the hot-topics
 * NormalCircleFragment, with titles following the same mapping.
 */
package com.ralrarix.motorfans.group.adapter

import androidx.fragment.app.FragmentManager
import com.zenderen.android.framework.AbsViewPagerFragment
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter
import com.ralrarix.motorfans.group.fragment.MotorCircleFragment
import com.ralrarix.motorfans.group.fragment.NormalCircleFragment

/**
 * 切换圈子弹窗 适配器
 *
 */
class CircleViewPagerAdapter(fm: FragmentManager) : BaseFragmentPagerAdapter(fm) {


    override fun getItem(position: Int): AbsViewPagerFragment {
        return when (position) {
            1 -> MotorCircleFragment(2)
            else -> NormalCircleFragment.newInstance(2)
        }
    }

    override fun getCount() = 2


    override fun getPageTitle(position: Int) =
            when (position) {
                1 -> "车型话题"
                else -> "热门话题"
            }
}
