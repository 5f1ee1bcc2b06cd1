/*
 * Gathers entry points for starting riding or navigation and for cleaning up abnormal ride
 * records. Starting requires a login and then runs a CheckableJobs chain with a missing-mobile
 * check. Only when every check passes does it open the riding settings screen or trigger the GPS
 * and background-location check. Ride cleanup writes through LitePal on an IO coroutine.
 */
package com.ralrarix.motorfans.map.nav.utils

import android.app.Activity
import android.content.Context
import com.zenderen.android.log.L
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.locationservice.LocationData
import com.ralrarix.motorfans.locationservice.RideData
import com.ralrarix.motorfans.map.riding.RidingSettingActivity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.Check
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.litepal.LitePal

object NAVUtils {

    const val tag = "navMoto"

    fun checkPermission(context: Context) {
        Check.checkGpsAndBackgroundLocation(
            context,
            "为了更好的记录你的轨迹，请打开GPS权限，并设置最高GPS精确度",
            GpsPermissionCallback(context)
        )
    }


    /**
     * A user who is not logged in is sent to login and nothing else runs. Any type other than 0
     * logs an extra tracking event and then follows the same riding flow as type 0.
     */
    fun startRidingOrNAV(activity: Activity, type: Int) {
        if (!IUserInfoHolder.userInfo.hasLogin()) {
            //未登录
            Utility.startLogin(activity);
            return
        }
        if (type == 0) {
            //骑行
            processStartRidingAction(activity);
        } else {
            //导航
            MotorLogManager.track("A_50110004136");
            processStartRidingAction(activity)
        }
    }

    /**
     * 开始导航
     */
    fun processStartNAVAction(activity: Activity) {
        // The GPS permission prompt is reached only after the chain reports all checks legal. If a
        // check fails, checkPermission is not called.
        MotorLogManager.track("A_50110004135")
        CheckableJobs.getInstance()
            .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_RIDING, activity))
            .onAllCheckLegal {
                //检测GPS权限
                checkPermission(activity)
            }
            .start()
    }

    /**
     * 开始骑行
     */
    fun processStartRidingAction(activity: Activity) {
        // Same check chain as the navigation path, but success opens RidingSettingActivity in
        // riding mode.
        MotorLogManager.track("A_50110002854")
        CheckableJobs.getInstance()
            .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_RIDING, activity))
            .onAllCheckLegal {
                //开启骑行设置页
                RidingSettingActivity.startForRiding(activity)
            }
            .start()

    }

    /**
     * Runs on a new IO scope without waiting, so the caller returns before the database work
     * finishes. The ride is marked ended and saved or updated by matching its startTime, which
     * also serves as the rideId of its LocationData rows.
     */
    fun processUnusualNAVData(rideData: RideData) {
        L.d(tag, "异常导航轨迹处理 >>")
        CoroutineScope(Dispatchers.IO).launch {
            rideData.isEnd = 1
            rideData.saveOrUpdate("startTime = ?", rideData.startTime.toString())
            // Short rides are discarded completely. With a distance of 150, the points and the
            // ride row are deleted. With a distance of 200, both are kept.
            if (rideData.distance < 200) {
                L.d(tag, "异常导航轨迹处理 >> 小于200，删除本地数据:" + rideData.startTime)
                LitePal.deleteAll(
                    LocationData::class.java,
                    "rideId = ?",
                    rideData.startTime.toString())
                rideData.delete()
            }
        }

    }
}
