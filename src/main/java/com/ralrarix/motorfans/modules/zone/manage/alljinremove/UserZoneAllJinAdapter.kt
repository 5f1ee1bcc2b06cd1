/*
 * Two-page pager of UserZoneJinYanFragment for one zone. Position 0 passes 1 to newInstance with
 * the title 禁言, and position 1 passes 2 with the title 移除. Any other position falls back to type 1
 * and 禁言.
 */
package com.ralrarix.motorfans.modules.zone.manage.alljinremove

import androidx.fragment.app.FragmentManager

import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter

/**
 * 类介绍:禁言/移除名单的多少。。。。。
 */
class UserZoneAllJinAdapter(fm: FragmentManager, val zoneId: String) : BaseFragmentPagerAdapter(fm) {
    override fun getItem(i: Int): UserZoneJinYanFragment {
        return when(i){
            0-> UserZoneJinYanFragment.newInstance(1,zoneId)
            1-> UserZoneJinYanFragment.newInstance(2,zoneId)
            else-> UserZoneJinYanFragment.newInstance(1,zoneId)
        }
    }

    override fun getCount(): Int =2

    override fun getPageTitle(position: Int): CharSequence =when(position){
        1->"移除"
        else->"禁言"
    }

}
