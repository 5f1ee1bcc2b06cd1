/*
 * Handles the result of a location check for the rental list. On success under distance sorting,
 * it copies the coordinates into the request model, clears the content and reloads from page one.
 * On failure, it drops the loading dialog and shows the location hint.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list

import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.util.LocationChecker
import com.ralrarix.motorfans.util.LocationManager

class LocationCallbackAdapter internal constructor(private val activity: RentalMotorListActivity) : LocationChecker.CheckerCallback {
    override fun onSuccess(cache: LocationCache) {
        // only a distance sort needs the fresh location and a reload
        if ("distance" == activity.getPresenter()
                        .requestModel.sortColumn) {
            // Coordinates come from the LocationManager singleton's cache, not from the cache
            // argument.
            activity.getPresenter().requestModel.selfLat = LocationManager.getInstance().locationCache.latitude

            activity.getPresenter().requestModel.selfLon = LocationManager.getInstance().locationCache.longitude

            activity.getPresenter().clearContentDataSet()
            activity.showLoadingDialog()
            activity.getPresenter().resetPageAndRequest()
        }

        // This runs on every success, whatever the sort, so the checker stops re-checking.
        activity.locationChecker.closeAutoCheckAndRemoveCallback()
    }

    override fun onFailed(errorCode: Int) {
        activity.dismissLoadingDialog()
        activity.getPresenter().bindLocationHintData()
    }
}
