/*
 * Builds the four pages of a zone's admin-log pager, each a UserZoneAdminLogTotalFragment created
 * with the same zoneId and one type constant: positions 0 to 3 map to TYPE_TOTAL, TYPE_DTMANAG,
 * TYPE_FRIENDMANAG and TYPE_CICLESET. getPageTitle follows that order.
 */
package com.ralrarix.motorfans.modules.zone.manage.alljinremove

import androidx.fragment.app.FragmentManager

import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter

/**
 * 类介绍:圈子管理日志的分页适配器
 */
class UserZoneAdminLogAdapter(fm: FragmentManager, val zoneId: String) : BaseFragmentPagerAdapter(fm) {

    override fun getItem(i: Int): UserZoneAdminLogTotalFragment {
        return when(i){
            0-> UserZoneAdminLogTotalFragment.newInstance(UserZoneAdminLogTotalFragment.TYPE_TOTAL,zoneId)
            1-> UserZoneAdminLogTotalFragment.newInstance(UserZoneAdminLogTotalFragment.TYPE_DTMANAG,zoneId)
            2-> UserZoneAdminLogTotalFragment.newInstance(UserZoneAdminLogTotalFragment.TYPE_FRIENDMANAG,zoneId)
            3-> UserZoneAdminLogTotalFragment.newInstance(UserZoneAdminLogTotalFragment.TYPE_CICLESET,zoneId)
            else-> UserZoneAdminLogTotalFragment.newInstance(UserZoneAdminLogTotalFragment.TYPE_TOTAL,zoneId)
        }
    }

    override fun getCount(): Int =4

    /**
     * Position 0 and any index outside 1 to 3 get the all-records title, which matches getItem's
     * fallback to TYPE_TOTAL.
     */
    override fun getPageTitle(i: Int): CharSequence =when(i){
        1->"内容管理"
        2->"圈友管理"
        3->"圈子设置"
        else->"全部"
    }

}
