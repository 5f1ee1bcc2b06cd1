/*
 * Publishes a collect event for the route shown in the detail activity with the passed string,
 * then records a tracking event.
 */
package com.ralrarix.motorfans.modules.ride.route

import android.util.Pair
import com.ralrarix.motorfans.event.CollectRideRoutePostEvent
import com.ralrarix.motorfans.modules.log.MotorLogManager
import org.greenrobot.eventbus.EventBus

class RideRouteCollectAction(
    private val activity: RideRouteDetailActivity
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // A missing presenter or detail bean gives an empty id, so the event is still posted.
        EventBus.getDefault().post(CollectRideRoutePostEvent(activity.rideRouteDetailPresenter?.detailBean?.id ?: "", it))
        MotorLogManager.track(
            "A_30806004381",
            Pair.create("reality_type", "cycling_route"),
            Pair.create("reality_id", activity.rideRouteDetailPresenter?.detailBean?.id ?: ""),
            Pair.create("operate_type", activity.rideRouteDetailPresenter?.detailBean?.favStr())
        )
    }
}
