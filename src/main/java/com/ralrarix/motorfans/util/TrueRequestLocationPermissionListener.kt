/*
 * Wraps a location listener, forwarding location results and failures unchanged. A permission
 * denial is routed by how soon it arrives after requestTime.
 */
package com.ralrarix.motorfans.util

import android.content.Context
import com.zenderen.android.log.L
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.util.callback.MotorFanLocationListener

class TrueRequestLocationPermissionListener(private val listener: MotorFanLocationListener, private val requestTime: Long, private val context: Context) : MotorFanLocationListener() {

    override fun onLocationResult(mapLocation: LocationCache) {
        listener.onLocationResult(mapLocation)
    }

    override fun onFailed(errCode: Int) {
        listener.onFailed(errCode)
    }

    override fun onPermission(hasGranted: Boolean) {
        val diff: Long = System.currentTimeMillis() - requestTime
        L.d("ActivelyRequestLocationPermissionHelper", "请求权限 | hasGranted:$hasGranted | diff:$diff")
        if (hasGranted) {
            listener.onPermission(true)
        } else if (diff > 300L) {
            listener.onPermission(false)
        } else {
            PermissionsTimeStampManager.showGoSetDialog(context, "定位", "请您授权定位权限，以便为您提供更准确的服务", listener)
        }
    }
}
