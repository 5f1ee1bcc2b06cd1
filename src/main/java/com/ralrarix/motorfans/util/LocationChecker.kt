/*
 * Drives a location check tied to a host lifecycle. The GPS or network provider must be enabled,
 * then location permission is requested through AndPermission, and once it is granted a single fix
 * is fetched from LocationManager and reported through a CheckerCallback. A bound callback is
 * wrapped in OnceCallback, and with auto check on, the whole sequence reruns on each ON_RESUME of
 * the owner. The one resume that follows a permission request is skipped through skipNextResume.
 * callbackVersion drops late results when a new callback was bound in the meantime.
 */
package com.ralrarix.motorfans.util

import com.yanzhenjie.permission.patch.PermissionGroups
import android.content.Context
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.common.utils.PhoneUtil
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.entity.toCacheEntity
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.util.callback.MotorFanLocationListener
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import com.yanzhenjie.permission.runtime.PermissionRequest
import com.yanzhenjie.permission.patch.RequestConfig
import com.yanzhenjie.permission.patch.requestConfig

/**
 * 请求位置信息
 */
class LocationChecker(
    val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private var permissionRequestRationaleContent: String? = null
) : LifecycleEventObserver {
    companion object {
        /**
         * 错误码：0(GPS错误)
         */
        const val ERROR_TYPE_GPS = 0

        /**
         * 错误码：1(权限错误)
         */
        const val ERROR_TYPE_PERMISSION = 1

        /**
         * Returns true when no LocationManager service can be obtained. Otherwise it checks the
         * GPS provider if the device lists one, and uses the network provider only on devices
         * without GPS.
         */
        fun hasGPS(context: Context): Boolean {
            val manager: android.location.LocationManager? =
                context.getSystemService(Context.LOCATION_SERVICE) as? android.location.LocationManager
            manager?.let {
                return if (it.allProviders.contains(android.location.LocationManager.GPS_PROVIDER)) {
                    it.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
                } else {
                    it.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)
                }
            } ?: return true
        }

        /**
         * 是否已授予定位权限
         *
         * @return true 代表存在可用 false 代表不可用
         */
        fun hasLocationPermission(context: Context): Boolean {
            return AndPermission.hasPermissions(context, *Permission.Group.LOCATION)
        }

        /**
         * Background access is added only from Android 12 (API 31) upward; below that, the
         * foreground location group alone decides the result.
         */
        fun hasBackLocationPermission(context: Context): Boolean {
            val locations = mutableListOf(*Permission.Group.LOCATION)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                locations.addAll(PermissionGroups.BACKGROUND_LOCATION)
            }
            return AndPermission.hasPermissions(context, *locations.toTypedArray())
        }

        /**
         * GPS可用且存在定位权限时，代表一切都OK
         */
        fun hasGPSAndLocationPermission(context: Context): Boolean {
            return hasGPS(context) && hasLocationPermission(context)
        }

        /**
         * 获取位置信息，无权限或者没打开GPS时取carport
         * @param callback 一定回调
         */
        fun getLocationOrCache(context: Context, callback: (locationCache: LocationCache) -> Unit) {
            // Without GPS or permission, the carport business entry converted to a LocationCache
            // is passed on at once, so the caller still receives a value.
            if (hasGPSAndLocationPermission(context)) {
                LocationManager.getInstance()
                    .getLocationOnce(object : MotorFanLocationListener() {

                        override fun onLocationResult(mapLocation: LocationCache) {
                            // The mapLocation argument is ignored; the value passed on is whatever
                            // LocationManager's locationCache holds when the result arrives.
                            callback(LocationManager.getInstance().locationCache)
                        }

                        override fun onFailed(errorType: Int) {
                            super.onFailed(errorType)
                            // A failed fix falls back to the same carport entry as the branch
                            // without permission.
                            callback(BusinessLocationManager.SingleHolder.getInstance().getCarportBusiness().toCacheEntity())
                        }

                    })
            } else {
                callback(BusinessLocationManager.SingleHolder.getInstance().getCarportBusiness().toCacheEntity())
            }
        }
    }

    /**
     * Receives the outcome of a check; when raised by this class, errorType is ERROR_TYPE_GPS or
     * ERROR_TYPE_PERMISSION.
     */
    interface CheckerCallback {

        fun onSuccess(cache: LocationCache)

        /**
         * 定位失败时，返回错误类型
         */
        fun onFailed(@LocationCheckerErrorType errorType: Int)
    }

    /**
     * When true, each ON_RESUME reruns checkGPS with the bound callback. It is set by
     * bindCheckerCallBackOpenAuto and cleared by closeAutoCheckAndRemoveCallback.
     */
    private var autoCheckEnabled = false

    /**
     * Used by the resume auto check, startCheckThenAuto and the success path of errorJump. It is
     * null until a bind call and again after ON_DESTROY.
     */
    private var onceCallback: OnceCallback? = null

    /**
     * Raised on every bind, so requestLocation can tell whether the callback was replaced while a
     * fix was pending.
     */
    private var callbackVersion = 0

    /**
     * 跳过Resume中的自动检查
     *
     * 最后返回会触发一次resume
     */
    private var skipNextResume = false

    private val tag = "LocationChecker"

    private val locationHintMsg =
        "获取位置信息可以为您提供更好的服务，请开启定位服务与权限（设置-应用-电摩范-权限）"

    /**
     * Registering here lets resume auto checks work without any further call; the observer stays
     * until ON_DESTROY or release.
     */
    init {
        this.lifecycleOwner.lifecycle.addObserver(this)
    }

    /** What the permission request tells the user the location is for; null shows no explanation. */
    fun setPermissionRequestRationaleContent(content: String?) {
        permissionRequestRationaleContent = content
    }

    /** Adds the rationale dialog to a location permission request when a content is set. */
    private fun PermissionRequest.withRationale(): PermissionRequest =
        permissionRequestRationaleContent?.let {
            requestConfig(RequestConfig(PermissionsTimeStampManager.PERMISSION_REQUEST_RATIONALE_TITLE_LOCATION, it))
        } ?: this

    /**
     * Each bind replaces the previous callback with a fresh OnceCallback, so its duplicate
     * suppression starts over. It also bumps callbackVersion, so results of requests started
     * before this point are discarded.
     */
    fun bindCheckerCallBack(resultCallback: CheckerCallback) {
        onceCallback = OnceCallback(resultCallback)
        callbackVersion++
    }

    fun bindCheckerCallBackOpenAuto(resultCallback: CheckerCallback) {
        autoCheckEnabled = true
        bindCheckerCallBack(resultCallback)
    }

    /**
     * 检测后台权限
     */
    fun checkBackLocationPermission(callback: CheckerCallback) {
        // Same permission set as hasBackLocationPermission, so the request and the static check
        // agree.
        val permissionList = mutableListOf(*Permission.Group.LOCATION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionList.addAll(PermissionGroups.BACKGROUND_LOCATION)
        }
        L.d(tag, "====== checkBackLocationPermission")
        // The permission prompt takes the host through pause and resume. Setting the flag first
        // keeps that resume from starting the auto check again.
        skipNextResume = true
        AndPermission.with(context)
            .runtime()
            .permission(*permissionList.toTypedArray())
            .withRationale()
            .onGranted {
                requestLocation(callback)
            }
            .onDenied {
                callback.onFailed(ERROR_TYPE_PERMISSION)
            }.start()
    }

    /**
     * 检查GPS，可用时继续检查定位权限
     */
    fun checkGPS(callback: CheckerCallback) {
        // GPS is checked before permission, so with location services off the result is
        // ERROR_TYPE_GPS and no permission prompt is shown.
        if (hasGPS(context)) {
            checkPermission(callback)
        } else {
            callback.onFailed(ERROR_TYPE_GPS)
        }
    }

    /**
     * 检查定位权限，授权后请求定位
     */
    fun checkPermission(callback: CheckerCallback) {
        L.d(tag, "====== checkPermission")
        // Same reason as in checkBackLocationPermission: the resume caused by the prompt must not
        // trigger checkGPS again.
        skipNextResume = true
        AndPermission.with(context)
            .runtime()
            .permission(*Permission.Group.LOCATION)
            .withRationale()
            .onGranted {
                requestLocation(callback)
            }
            .onDenied {
                callback.onFailed(ERROR_TYPE_PERMISSION)
            }.start()
    }

    /**
     * Leaves the lifecycle observer registered; later resumes arrive but do nothing, because both
     * conditions of the auto check are now false.
     */
    fun closeAutoCheckAndRemoveCallback() {
        autoCheckEnabled = false
        onceCallback = null
    }

    /**
     * 一次性请求定位
     */
    private fun requestLocation(callback: CheckerCallback) {
        /**
         * 保证在回调之前没有重新绑定过回调
         */
        val tag = callbackVersion
        // Compares the version captured when the request started with the current one. For
        // example, if 3 was captured and a bind since raised it to 4, the result is dropped.
        fun executeCallback() {
            if (tag != callbackVersion) return
            callback.onSuccess(LocationManager.getInstance().locationCache)
        }
        // Both the failure and the result of the fix go to onSuccess with LocationManager's
        // locationCache, so this path never reports a location failure, only the GPS or permission
        // failures raised earlier.
        LocationManager.getInstance().getLocationOnce(object : MotorFanLocationListener() {
            override fun onFailed(errorType: Int) {
                executeCallback()
            }

            override fun onLocationResult(mapLocation: LocationCache) {
                executeCallback()
            }
        })
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                L.d(tag, "onStateChanged resume flag = $skipNextResume")
                /**
                 * 从别处返回时触发Resume，无需检查一次GPS
                 */
                if (skipNextResume) {
                    // Clearing the flag here means only one resume is skipped per permission
                    // request.
                    skipNextResume = false
                    return
                }
                // Runs only after bindCheckerCallBackOpenAuto; a plain bindCheckerCallBack leaves
                // resumes silent.
                if (autoCheckEnabled && onceCallback != null) {
                    checkGPS(onceCallback!!)
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                L.d(tag, "onStateChanged pause flag = $skipNextResume")
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Unregisters and drops the bound callback, so the owner's callback is no longer
                // held after destroy.
                source.lifecycle.removeObserver(this)
                closeAutoCheckAndRemoveCallback()
            }
            else -> {}
        }
    }

    /**
     * 权限、GPS的检查顺序
     */
    fun startCheckThenAuto(resultCallback: CheckerCallback) {
        // Binding first guarantees that onceCallback is non-null for the immediate checkGPS, and
        // the same callback then serves every later resume check.
        bindCheckerCallBackOpenAuto(resultCallback)
        checkGPS(onceCallback!!)
    }

    /**
     * 错误快速跳转
     */
    fun errorJump(permissionErrorMsg: String = "") {
        // Runs the full check again. If all is fine, the result goes to the bound callback;
        // otherwise the user is sent to the matching settings screen.
        checkGPS(object : CheckerCallback {
            override fun onSuccess(cache: LocationCache) {
                onceCallback?.onSuccess(cache)
            }

            override fun onFailed(errorType: Int) {
                when (errorType) {
                    ERROR_TYPE_GPS -> {
                        // When openGPSActivity returns false, a toast is shown instead; an empty
                        // permissionErrorMsg selects locationHintMsg.
                        if (!PhoneUtil.openGPSActivity(context)) {
                            if (permissionErrorMsg.isNotEmpty()) {
                                CenterToast.showToast(permissionErrorMsg)
                            } else {
                                CenterToast.showToast(locationHintMsg)
                            }
                        }
                    }
                    ERROR_TYPE_PERMISSION -> {
                        // A denied permission leads to the app info screen, with the same toast
                        // fallback.
                        if (!PhoneUtil.openAppInfoActivity(context)) {
                            if (permissionErrorMsg.isNotEmpty()) {
                                CenterToast.showToast(permissionErrorMsg)
                            } else {
                                CenterToast.showToast(locationHintMsg)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Unlike ON_DESTROY, this leaves autoCheckEnabled and onceCallback as they are.
     */
    fun release() {
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    /**
     * 保证同一种结果不会连续回调两次
     */
    class OnceCallback(var callback: CheckerCallback) : CheckerCallback {
        private var stateInitial = 0
        private val stateFailed = 1
        private val stateCallback = 2
        private var state = stateInitial

        /**
         * Only repeats of the same outcome are suppressed. For example, failed, failed, success,
         * success reaches the wrapped callback as failed, success, while failed, success, failed
         * passes all three. A repeated failure is dropped even if its errorType differs.
         */
        override fun onFailed(@LocationCheckerErrorType errorType: Int) {
            if (state != stateFailed) {
                state = stateFailed
                callback.onFailed(errorType)
            }
        }

        override fun onSuccess(cache: LocationCache) {
            if (state != stateCallback) {
                state = stateCallback
                callback.onSuccess(cache)
            }
        }

    }

}
