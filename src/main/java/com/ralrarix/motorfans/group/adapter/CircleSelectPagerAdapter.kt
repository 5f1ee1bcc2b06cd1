/*
 * Supplies the pages for a circle-selection pager: a hot-topics page always, and a recently-used
 * page only when LitePal holds at least one GroupEntity. The page count is fixed once at
 * construction, and a LitePal error is logged and leaves the pager with zero pages.
 */
package com.ralrarix.motorfans.group.adapter

import androidx.fragment.app.FragmentManager
import com.zenderen.android.framework.AbsViewPagerFragment
import com.zenderen.android.log.L
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter
import com.ralrarix.motorfans.group.fragment.LocalCircleFragment
import com.ralrarix.motorfans.group.fragment.NormalCircleFragment
import com.ralrarix.motorfans.group.vo.GroupEntity
import org.litepal.LitePal
import org.litepal.exceptions.LitePalSupportException

/**
 * 选择圈子，一级页adapter
 */
class CircleSelectPagerAdapter(fm: FragmentManager, val zoneId:String? = null) : BaseFragmentPagerAdapter(fm) {

    private var pageCount: Int

    init {
        pageCount = try {
            if (LitePal.findFirst(GroupEntity::class.java) == null) 1 else 2
        } catch (e: LitePalSupportException) {
            L.e(e)
            0
        }
    }

    override fun getItem(position: Int): AbsViewPagerFragment {
        return when (position) {
            // Position 1 exists only when pageCount is 2, so LocalCircleFragment appears only when
            // saved entries were found at construction.
            1 -> LocalCircleFragment()
            else -> NormalCircleFragment.newInstance(1,zoneId)
        }
    }

    override fun getCount() = pageCount


    override fun getPageTitle(position: Int): CharSequence =
            when (position) {
                1 -> "最近使用"
                else -> "热门话题"
            }

}
