/*
 * Runs a chain of checks before a ride screen opens: login, a one-time settings launch, the
 * notification switch, the riding notification channel, the overlay permission, and then GPS with
 * background location. Each step either shows a dialog or calls the next step. Declining a
 * notification prompt moves the chain on. Accepting a notification prompt ends the chain at the
 * settings hand-off. Accepting the overlay prompt, or failing the GPS check, calls interrupt on
 * the callback. When GPS succeeds, it opens UserRidingActivity if a ride is in progress, or
 * RidingCountActivity if not, and then calls end.
 */
package com.ralrarix.motorfans.map.riding.presenter

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

import androidx.activity.result.ActivityResultLauncher

import com.zenderen.android.log.L
import com.zenderen.android.util.NotificationUtil
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.map.RidingCountActivity
import com.ralrarix.motorfans.map.RidingMemoryCache
import com.ralrarix.motorfans.map.riding.UserRidingActivity
import com.ralrarix.motorfans.util.Check
import com.ralrarix.motorfans.util.PermissionsTimeStampManager

/**
 * The launcher is used only to open the riding settings. The callback is told whether the ride is
 * new or continued, and whether the chain was interrupted or finished.
 */
class RidingStarter(
    private val launcher : ActivityResultLauncher<String>,
    private val callback: RidingStarterCallback
) {

    companion object {
        /**
         * This flag lives in the companion, so it is shared by every instance for the life of the
         * process. The overlay prompt is therefore offered at most once per process, even if the
         * user cancels it.
         */
        private var overlayDialogShown = false
    }
    fun checkNotification(activity: Activity) {
        // If notifications are on, the channel is checked next. If they are off, the user is
        // prompted first.
        if (NotificationUtil.areNotificationsEnabled(activity)) { // 若App的通知栏关闭了，需要主动提示用户开启通知
            checkNotificationChannel(activity)
        } else {
            val dialog = CommonDialog.newBuilder(activity)
                .content("为了稳定记录骑行轨迹，请您开启通知栏！")
                .negative("暂不开启", object : CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
                        checkOverlayPermission(activity)
                        dialog.dismiss()
                    }
                })
                .positive("开启通知", object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
                        // 跳转通知设置页
                        PermissionsTimeStampManager.processCheckNotificationPermissionAndShowAction(activity)
                        dialog.dismiss()
                    }
                }).build()
            dialog.showDialog()
        }
    }

    fun checkNotificationChannel(activity: Activity) {
        // 获取系统通知管理器
        val notificationManager =
            activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if (notificationManager == null) {
            // If the service is unavailable, the channel check is skipped so it does not block the
            // ride.
            checkOverlayPermission(activity)
            return
        }
        // 获取骑行通知渠道
        val channel = notificationManager.getNotificationChannel(NotificationUtil.CHANNEL_RIDING.first)
        // 渠道存在且为关闭状态
        if (channel != null && channel.importance == NotificationManager.IMPORTANCE_NONE) {
            val dialog = CommonDialog.newBuilder(activity)
                .content("为了稳定记录骑行轨迹，请您开启骑行通知栏！")
                .negative("暂不开启", object : CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
                        checkOverlayPermission(activity)
                        dialog.dismiss()
                    }
                })
                .positive("开启通知", object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
                        // 跳转通知设置页
                        PermissionsTimeStampManager.processCheckNotificationPermissionAndShowAction(activity)
                        dialog.dismiss()
                    }
                })
                .build()
            dialog.showDialog()
        } else {
            checkOverlayPermission(activity)
        }
    }
    fun checkOverlayPermission(activity: Activity) {
        val canDrawDialog = overlayDialogShown
        // The overlay prompt is considered only if it has not been shown yet and "set_ride_ls"
        // reads 1, which is also the default when the key is unset. In every other case the chain
        // goes straight to the GPS checks.
        if (!canDrawDialog && SharePrefrenceUtil.getInstance().read<Int>("set_ride_ls", 1) == 1) {
            // The flag is set before the permission is checked, so it is used up even when the
            // permission is already granted or the check throws.
            overlayDialogShown = true
            try {
                val canDrawOverlays = Settings.canDrawOverlays(activity)
                if (!canDrawOverlays) {
                    CommonDialog(
                        activity, "请开启悬浮窗权限，来防止骑行记录在记录过程中被系统误杀进程，保障骑行记录正常运行。",
                        "取消", "允许",
                        object : CommonDialog.OnNegativeClickedListener() {
                            override fun onNegativeClicked(dialog: CommonDialog?, negativeBtn: View?) {
                                checkPermission(activity)
                            }
                        },
                        object : CommonDialog.OnPositiveClickedListener() {
                            override fun onPositiveClicked(dialog: CommonDialog?, positiveBtn: View?) {
                                // The callback is interrupted before leaving for system settings,
                                // because nothing here resumes the chain afterwards.
                                callback.interrupt()
                                requestOverlayPermission(activity)
                            }
                        }).showDialog()
                } else {
                    checkPermission(activity)
                }
            } catch (e: Exception) {
                // Any failure while checking the overlay permission continues to the GPS checks
                // instead of stopping the ride.
                L.e(e)
                checkPermission(activity)
            }
        } else {
            checkPermission(activity)
        }
    }

    fun requestOverlayPermission(context: Context) {
        try {
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.packageName)
            )
            context.startActivity(intent)
        } catch (e: Exception) {
            // A failure to start the settings screen is only logged. By then the callback has
            // already been interrupted.
            L.e(e)
        }
    }

    fun start(activity: Activity) {
        val memoryCache = RidingMemoryCache.getInstance()

        // A ride already in progress skips the first-run settings and notification prompts and
        // goes straight to the overlay check once the user is logged in.
        if (memoryCache.isRiding()) {
            // 检查到正在骑行中
            callback.onContinueRiding()

            // 检查是否已登录
            if (!Utility.checkHasLogin()) {
                // The chain stops at login here, and neither end nor interrupt is called.
                Utility.startLogin(activity)
            } else {
                checkOverlayPermission(activity)
            }
        } else {
            callback.newRiding()
            // 检查是否已登录
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(activity)
            } else {
                // 未骑行，首次进入时打开骑行设置
                val value = SharePrefrenceUtil.getInstance().read<Int>("sh_ride_setting", 0)
                // Unset reads as 0, so on first entry 1 is saved before the settings launch, and
                // notification checks are not run in this call. Later calls read 1 and go to
                // checkNotification.
                if (value == null || value != 1) {
                    SharePrefrenceUtil.getInstance().keep("sh_ride_setting", 1)
                    launchRidingSetting()
                } else {
                    checkNotification(activity)
                }
            }
        }
    }

    fun checkPermission(activity: Activity) {
        Check.checkGpsAndBackgroundLocation(activity,
            "为了更好的记录你的轨迹，请打开GPS权限，并设置最高GPS精确度",
            object : Check.IGpsLocationCheckResult {
                override fun onSuccess() {
                    // Riding state is read again when GPS succeeds rather than taken from start.
                    if (RidingMemoryCache.getInstance().isRiding()) {
                        UserRidingActivity.newInstance(activity)
                    } else {
                        RidingCountActivity.newInstance(activity)
                    }
                    callback.end()
                }

                override fun onFailure() {
                    callback.interrupt()
                }
            })
    }

    fun launchRidingSetting() {
        launcher.launch("no-use")
    }
}
