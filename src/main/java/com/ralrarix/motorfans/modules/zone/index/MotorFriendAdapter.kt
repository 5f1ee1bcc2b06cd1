/*
 * Supplies the pager's fragments and tab titles. Position 0 is a models fragment titled 车型; every
 * other position is an interest list fragment titled 兴趣. Each fragment is created with argument 1.
 */
package com.ralrarix.motorfans.modules.zone.index

import androidx.fragment.app.FragmentManager

import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter
import com.ralrarix.motorfans.group.vo.GroupEntity

import org.litepal.LitePal

class MotorFriendAdapter : BaseFragmentPagerAdapter {

    constructor(fm: FragmentManager) : super(fm)

    private var tabCount = 2

    init {
        // Counts one more tab when LitePal holds at least one stored circle.
        if (null != LitePal.findFirst(GroupEntity::class.java)) {
            tabCount++
        }
    }

    override fun getItem(position: Int): AbsZonesFragment {
        return when (position) {
            0 -> MotorModelsFragment.newInstance(1)
            1 -> MotorInterestListFragment.newInstance(1)
            2 -> {
                MotorInterestListFragment.newInstance(1)
            }
            else -> {
                return MotorInterestListFragment.newInstance(1)
            }
        }

    }

    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence {
        val title = when (position) {
            0 -> "车型"
            1 -> "兴趣"
            2 -> "兴趣"
            else -> "兴趣"
        }
        return title
    }
}
