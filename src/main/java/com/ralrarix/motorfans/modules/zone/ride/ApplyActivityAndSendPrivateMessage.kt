/*
 * Callback that applies to the ride activity with the flag true, then opens a private message to
 * the activity's author.
 */
package com.ralrarix.motorfans.modules.zone.ride

internal class ApplyActivityAndSendPrivateMessage constructor(
        private val activity: DateRideDetailsActivity
): () -> Unit {

    override fun invoke() {
        activity.presenter?.applyActivity(activity.activityId, true)
        // A missing bean, user name or author id is passed as an empty string rather than null.
        activity.sendPrivateMessage(activity.bean?.userName ?: "", activity.bean?.authorId ?: "")
    }

}
