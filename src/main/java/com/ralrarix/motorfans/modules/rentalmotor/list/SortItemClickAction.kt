/*
 * Handles a sort-menu pick on the rental list. It relabels tab 0, syncs the order chips and
 * reloads, running a location check first when sorting by distance.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list

import android.util.Pair

import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleMainSortItemVO2

class SortItemClickAction(private val activity: RentalMotorListActivity) : (SaleMainSortItemVO2.Impl) -> Unit {
    override fun invoke(sortMenuItem: SaleMainSortItemVO2.Impl) {
        activity.filterView
                ?.displayTabAsArrowDown(0, sortMenuItem.name)

        activity.conditionsWidget()
                .setOrderFilterBySortSelect(sortMenuItem.sortBy)

        // For distance, this shows a loading dialog and hands control to locationCallback(). Any
        // other sort drops pending auto-checks and reloads immediately.
        if("distance" == sortMenuItem.sortBy){//点击 距离 的时候，去检查地理位置
            activity.showLoadingDialog("加载中..", true)
            activity.locationChecker.startCheckThenAuto(activity.locationCallback())
        }else{
            activity.locationChecker.closeAutoCheckAndRemoveCallback()
            activity.reload()
        }

        activity.setTagName(sortMenuItem.name)

        activity.tracker.track("A_ZC0560003023", Pair.create("tag", "最新"), Pair.create("tab", sortMenuItem.name))
    }
}
