/*
 * Reacts to a sort tab choice. It relabels tab 0 with the choice's name and passes its sort key to
 * the presenter. A distance sort starts a location check with the activity's checker callback,
 * while any other sort stops that check and refreshes at once. Both paths then record the tag name
 * and log the click.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list

import android.util.Pair

import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleMainSortItemVO2

class SortTabClickHandler(private val activity: RentalMotorListActivity) : (SaleMainSortItemVO2.Impl) -> Unit {
    override fun invoke(impl: SaleMainSortItemVO2.Impl) {
        activity.getFilterView()?.displayTabAsArrowDown(0, impl.getName())
        activity.getPresenter().setOrderFilterBySortSelect(impl.getSortBy())
        // sorting by distance waits for a location before requesting
        if ("distance" == impl.getSortBy()) {
            activity.showLoadingDialog("加载中..", true)
            activity.locationChecker.startCheckThenAuto(activity.checkerCallback)
        } else {
            activity.locationChecker.closeAutoCheckAndRemoveCallback()
            activity.requestListRefreshDefault()
        }
        activity.setTagName(impl.getName())
        activity.getTracker().track("A_ZC0560003023", Pair.create("tag", "最新"), Pair.create("tab", impl.getName()))
    }
}
