/*
 * Runs three pre-ride checks one after another and reports the result through CheckerCallback: GPS
 * with background location via Check, then the overlay permission, then the battery-optimization
 * exemption. A step starts the next one only on its passing or skipping branch, so startCheck is
 * the usual entry point. The buttons of each dialog decide whether the chain goes on, ends in
 * onSuccess, or ends in onFailure with the matching system settings screen opened. denyCount is
 * shared by every instance and lets the battery step be skipped once it has sent the user to
 * settings.
 */
package com.ralrarix.motorfans.map.apdater

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import com.zenderen.android.log.L
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.util.Check

/**
 * 骑行前的权限检查
 *  gps权限
 *   悬浮窗权限
 *    电池优化权限
 */
class CanRideChecker(@JvmField val callback: CheckerCallback) {

    /**
     * onFailure is reported not only when GPS is refused but also just before a settings screen is
     * opened.
     */
    interface CheckerCallback {
        fun onSuccess()
        fun onFailure()
    }

    /**
     * denyCount is held in the companion, so it is one value for the whole process; it starts at 0
     * when the class loads and is not saved anywhere.
     */
    companion object {
        /**
         * 计数，所有实例共用
         */
        @JvmField
        var denyCount = 0
    }

    fun startCheck(context: Context) {
        Check.checkGpsAndBackgroundLocation(context,
            "为了更好的记录你的轨迹，请打开GPS权限，并设置最高GPS精确度",
            object : Check.IGpsLocationCheckResult {
                override fun onFailure() {
                    callback.onFailure()
                }

                override fun onSuccess() {
                    // The overlay step is reached from startCheck only after the GPS check passes.
                    checkOverlayPermission(context)
                }
            })
    }

    fun checkOverlayPermission(context: Context) {
        try {
            if (Settings.canDrawOverlays(context)) {
                checkBatteryOptimization(context)
            } else {
                // Refusing the overlay does not stop the ride: the negative button moves on to the
                // battery step, while the positive one ends the chain with onFailure and opens
                // settings.
                CommonDialog(
                    context, "请开启悬浮窗权限，"
                            + "来防止骑行记录在记录过程中被系统误杀进程，"
                            + "保障骑行记录正常运行。", "取消", "允许",
                    object : CommonDialog.OnNegativeClickedListener() {
                        override fun onNegativeClicked(dialog: CommonDialog?, target: View?) {
                            checkBatteryOptimization(context)
                        }
                    },
                    object : CommonDialog.OnPositiveClickedListener() {
                        override fun onPositiveClicked(dialog: CommonDialog?, target: View?) {
                            callback.onFailure()
                            openOverlaySettings(context)
                        }
                    }).showDialog()
            }
        } catch (e: Exception) {
            // If the overlay query throws, the error is logged and the chain goes on as if the
            // permission were granted.
            L.e(e)
            checkBatteryOptimization(context)
        }
    }

    fun checkBatteryOptimization(context: Context) {
        // Once denyCount is 1 or more, this step reports success without asking PowerManager.
        if (denyCount < 1) {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
            // A missing PowerManager is handled like a missing exemption, so the dialog is shown.
            if (powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.packageName)) {
                callback.onSuccess()
            } else {
                CommonDialog(
                    context, "允许忽略电池优化，能保障骑行轨迹后台连接，提高准确度，但是可能会消耗更多电量", "拒绝", "允许",
                    object : CommonDialog.OnNegativeClickedListener() {
                        override fun onNegativeClicked(dialog: CommonDialog?, target: View?) {
                            // Refusing the exemption still counts as ready to ride.
                            callback.onSuccess()
                        }
                    },
                    object : CommonDialog.OnPositiveClickedListener() {
                        override fun onPositiveClicked(dialog: CommonDialog?, target: View?) {
                            // The count goes from 0 to 1 before the user leaves for settings, so
                            // the next check in this process skips this dialog and passes.
                            denyCount++
                            callback.onFailure()
                            openBatteryOptimizationSettings(context)
                        }
                    }).showDialog()
            }

        } else {
            callback.onSuccess()
        }
    }

    /**
     * 去系统设置忽略电池优化
     */
    @SuppressLint("BatteryLife")
    fun openBatteryOptimizationSettings(context: Context) {
        // A failure to start the settings screen is only logged; the callback has already received
        // onFailure.
        try {
            context.startActivity(
                Intent(
                    Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:" + context.packageName)
                )
            )
        } catch (e: Exception) {
            L.e(e)
        }
    }

    /**
     * 去开启系统悬浮窗开关
     */
    fun openOverlaySettings(context: Context) {
        // A failure here is only logged too; onFailure was sent before this call.
        try {
            context.startActivity(
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.packageName)
                )
            )
        } catch (e: Exception) {
            L.e(e)
        }
    }
}
