/*
 * Broadcasts a GrowOfficerEvent on the default EventBus, then finishes the host activity when
 * there is one.
 */
package com.ralrarix.motorfans.home

import com.ralrarix.motorfans.event.GrowOfficerEvent
import org.greenrobot.eventbus.EventBus

internal suspend fun AndroidWebInterface.navigationGrowOfficer() {
    EventBus.getDefault().post(GrowOfficerEvent())
    webBase.getAppCompatActivity()?.finish()
}
