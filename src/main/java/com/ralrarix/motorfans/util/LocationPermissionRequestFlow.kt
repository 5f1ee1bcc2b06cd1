/*
 * Decides whether a location request may prompt for permission now or is held back by frequency
 * control. It loads the last request time and count on the IO dispatcher, then derives a waiting
 * window from the request type and count. When checkTimeBus passes, a caller with a listener goes
 * through the real location request. A caller without a listener gets a settings dialog only if an
 * earlier request was recorded. When the check fails, the listener is told permission was denied.
 */
package com.ralrarix.motorfans.util

import android.content.Context
import com.zenderen.android.log.L
import com.ralrarix.motorfans.common.utils.LOCATION_PERMISSIONS_TIMESTAMP
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.util.callback.MotorFanLocationListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun requestLocationPermissionFlow(type: ActivelyRequestLocationPermissionType, listener: MotorFanLocationListener?, context: Context, content: String) {
    // Ref holders let loadRequestRecord fill both values from inside the IO block before they are
    // read back on the caller's context.
    val requestTime: Ref.LongRef = Ref.LongRef()
    val requestCount: Ref.IntRef = Ref.IntRef()
    withContext(Dispatchers.IO) {
        loadRequestRecord(requestTime, context, requestCount)
    }
    val timeBus: Long = ActivelyRequestLocationPermissionHelper.calculateTimeBus(type, requestCount.element)
    L.d("ActivelyRequestLocationPermissionHelper", "requestTime:" + requestTime.element + " | requestCount:" + requestCount.element + " | timeBus:" + timeBus + " | current:" + System.currentTimeMillis())
    if (PermissionsTimeStampManager.checkTimeBus(requestTime.element, timeBus)) {
        if (listener != null) {
            ActivelyRequestLocationPermissionHelper.requestLocation(context, listener, timeBus, content)
        } else if (requestTime.element != 0L) {
            PermissionsTimeStampManager.showGoSetDialog(context, "定位", "请您授权定位权限，以便为您提供更准确的服务", null)
            dataStoreEdit(context, LOCATION_PERMISSIONS_TIMESTAMP, System.currentTimeMillis())
            L.d("ActivelyRequestLocationPermissionHelper", "没位置权限 | 拒绝过 | 不需要定位信息 | 只给提示即可")
        } else {
            L.d("ActivelyRequestLocationPermissionHelper", "没位置权限 | 还没请求过 | 不需要定位信息 | 不做处理")
        }
    } else {
        // Frequency-limited: any listener receives a denial without a dialog being shown.
        listener?.onPermission(false)
        L.d("ActivelyRequestLocationPermissionHelper", "没位置权限 | 频控")
    }
}
