/*
 * Reacts to the location checker for the price activity. On failure it empties the dealer data
 * set, refreshes it and shows a location error. On success it asks the presenter to use the client
 * location, then closes automatic checking. applyClientLocation handles the presenter's reply: it
 * shows the presenter's nearby dealer data when a position came back, and otherwise takes the same
 * error path as onFailed.
 */
package com.ralrarix.motorfans.cars.price

import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import com.ralrarix.motorfans.util.LocationChecker

internal class ClientLocationCheckerCallback(

        private val activity: AskPriceActivity

) : LocationChecker.CheckerCallback {

    override fun onFailed(reason: Int) {
        activity.agencyDataSet.clearAllData()
        activity.agencyDataSet.notifyChanged()
        activity.showLocationError()
    }

    override fun onSuccess(cache: LocationCache) {
        activity.presenter?.useClientLocation({ applyClientLocation(activity, it) }, false)
        activity.locationChecker.closeAutoCheckAndRemoveCallback()
    }

    companion object {

        /**
         * [ClientLocationCheckerCallback.onSuccess]
         */
        @Suppress("NOTHING_TO_INLINE")
        @JvmStatic
        private inline fun applyClientLocation(activity: AskPriceActivity, resp: LatAndLonEntity?) {
            if (null != resp) {
                activity.displayNearByAgencyDates(activity.presenter?.nearbyDates)
            } else {
                activity.agencyDataSet.clearAllData()
                activity.agencyDataSet.notifyChanged()
                activity.showLocationError()
            }
        }
    }
}
