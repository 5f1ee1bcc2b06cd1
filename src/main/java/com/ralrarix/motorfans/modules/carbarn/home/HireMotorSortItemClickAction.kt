/*
 * Handles a sort choice by labelling filter tab 0 with the item name and passing its sort key to
 * the presenter. For "distance" it starts a location-permission check; any other key stops that
 * check and refreshes the list. It then stores the tag name and records a tracking event.
 */
package com.ralrarix.motorfans.modules.carbarn.home

import android.util.Pair
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleMainSortItemVO2

class HireMotorSortItemClickAction(private val fragment: HireMotorFragment) : (SaleMainSortItemVO2.Impl) -> Unit {
    override fun invoke(item: SaleMainSortItemVO2.Impl) {
        fragment.filterView?.displayTabAsArrowDown(0, item.getName())
        fragment.presenter?.setOrderFilterBySortSelect(item.getSortBy())
        when (item.getSortBy()) {
            "distance" -> {
                fragment.presenter?.processCheckLocationPermissionAction()
            }
            else -> {
                fragment.presenter?.processStopCheckLocationPermissionAction()
                fragment.notifyRefresh()
            }
        }
        fragment.setTagName(item.getName())
        fragment.tracker.track("A_40635003566", Pair.create("tag", "排序"), Pair.create("tab", item.getName()))
    }
}
