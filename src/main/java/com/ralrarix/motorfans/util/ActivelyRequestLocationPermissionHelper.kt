package com.ralrarix.motorfans.util

import android.Manifest
import android.content.Context
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.util.callback.MotorFanLocationListener
import com.yanzhenjie.permission.AndPermission
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Location permission asked for by a screen itself. With the permission the location is fetched
 * (when a listener wants it); without it the request is rate-limited per screen type (see
 * [calculateTimeBus]): within the wait nothing is asked, after it the system request is shown (or,
 * with no listener and an earlier refusal, only the go-to-settings hint).
 */
object ActivelyRequestLocationPermissionHelper {

    private const val HOUR_MS = 3_600_000L
    private const val DEFAULT_CONTENT = "请您授权定位权限，以便为您提供更准确的服务"

    private val REQUEST_TIME = longPreferencesKey("activelyLocationRequestTime")
    private val REQUEST_COUNT = intPreferencesKey("activelyLocationRequestCount")

    fun requestLocationPermission(
        context: Context?,
        owner: LifecycleOwner,
        type: ActivelyRequestLocationPermissionType,
        listener: MotorFanLocationListener?,
        content: String?
    ) {
        context ?: return
        if (AndPermission.hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)) {
            listener?.let { LocationManager.getInstance().getLocationOnce(it) }
            return
        }
        owner.lifecycleScope.launch {
            requestLocationPermissionFlow(type, listener, context, content ?: DEFAULT_CONTENT)
        }
    }

    /**
     * The wait before asking again: the type's base interval, doubled for every earlier request
     * (at most 2^4 times).
     */
    fun calculateTimeBus(type: ActivelyRequestLocationPermissionType, requestCount: Int): Long =
        type.baseIntervalHours * HOUR_MS * (1L shl requestCount.coerceIn(0, 4))

    /**
     * Asks the system for the permission now and counts the request.
     */
    fun requestLocation(context: Context, listener: MotorFanLocationListener, timeBus: Long, content: String) {
        context.dataStoreGet(REQUEST_COUNT, 0) { count: Int ->
            context.dataStoreEdit(REQUEST_COUNT, count + 1)
            context.dataStoreEdit(REQUEST_TIME, System.currentTimeMillis())
        }
        PermissionsTimeStampManager.requestLocationPermission(context, content, listener)
    }

    internal suspend fun loadRecord(requestTime: Ref.LongRef, context: Context, requestCount: Ref.IntRef) {
        requestTime.element = context.dataStoreGet(REQUEST_TIME, 0L)
        requestCount.element = context.dataStoreGet(REQUEST_COUNT, 0)
    }
}

/**
 * The last time the app asked for location on its own, and how often it has (0 and 0 before the
 * first time).
 */
internal suspend fun loadRequestRecord(requestTime: Ref.LongRef, context: Context, requestCount: Ref.IntRef) =
    ActivelyRequestLocationPermissionHelper.loadRecord(requestTime, context, requestCount)
