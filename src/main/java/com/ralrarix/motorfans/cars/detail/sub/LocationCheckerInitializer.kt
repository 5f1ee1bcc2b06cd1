package com.ralrarix.motorfans.cars.detail.sub

import com.ralrarix.motorfans.util.LocationChecker

/**
 * Builds the dealer page's location checker on first use, bound to the view's context and
 * lifecycle.
 */
internal class LocationCheckerInitializer(private val view: Contract.View) : () -> LocationChecker {
    override fun invoke(): LocationChecker = LocationChecker(view.attachedContext, view.obtainLifecycleOwner())
}
