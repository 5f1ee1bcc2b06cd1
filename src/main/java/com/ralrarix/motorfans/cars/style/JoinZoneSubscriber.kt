package com.ralrarix.motorfans.cars.style

import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent
import org.greenrobot.eventbus.EventBus

/**
 * Result of joining the style's motor zone: on success the join is announced to the zone pages
 * and the style page is told, so it marks the zone as joined.
 */
class JoinZoneSubscriber(private val zoneId: String, private val presenter: HaloStylePresenter) :
    CommonRetrofitSubscriber<String>() {

    override fun onSuccess(data: String?) {
        super.onSuccess(data)
        EventBus.getDefault().post(ZoneJoinOrLeaveChangedEvent(zoneId, 1, null))
        presenter.view?.joinZoneSuccess()
    }
}
