package com.ralrarix.motorfans.cars.detail.sub

import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.util.LocationChecker

/**
 * Builds the location check callback of the dealer page: with a location the list is fetched
 * from its first page, without one the page shows that location is off.
 */
internal class CheckerCallbackInitializer(
    private val view: Contract.View,
    private val presenter: MotorAgencySubPresenter
) : () -> LocationChecker.CheckerCallback {

    override fun invoke(): LocationChecker.CheckerCallback = object : LocationChecker.CheckerCallback {
        override fun onSuccess(cache: LocationCache) {
            presenter.page = 1
            presenter.fetchAgencyList()
        }

        override fun onFailed(errorType: Int) {
            view.displayLocationNotOpenView()
        }
    }
}
