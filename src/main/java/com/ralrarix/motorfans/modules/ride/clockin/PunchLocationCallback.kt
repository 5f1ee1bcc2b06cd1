/*
 * Handles the location check done before a clock-in: on success it asks the presenter to clock in,
 * and on failure it shows a toast asking for the permission.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.util.LocationChecker

class PunchLocationCallback(val activity: ClockInDetailActivity) :
    LocationChecker.CheckerCallback {
    override fun onSuccess(cache: LocationCache) {
        val data = activity.clockInBean
        // A missing bean also goes ahead, while a point that is already clocked in makes no
        // request.
        if (data == null || !data.isClockIn) {
            activity.clockInPresenter?.getClockIn(PunchSuccessDialogAction(activity))
        }
    }

    override fun onFailed(code: Int) {
        CenterToast.showToast("打卡点需要您开启权限")
    }
}
