/*
 * Callback that applies to the ride activity with the flag true, then copies the WeChat number.
 */
package com.ralrarix.motorfans.modules.zone.ride

internal class ApplyActivityAndCopyWeChat constructor(
        private val activity: DateRideDetailsActivity
): () -> Unit {

    override fun invoke() {
        activity.presenter?.applyActivity(activity.activityId, true)
        activity.copyWeChatNo()
    }

}
