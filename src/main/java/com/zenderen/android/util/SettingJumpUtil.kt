/*
 * Opens system and vendor settings screens where the user can manage this app's details, battery
 * use or auto-start. Each method builds an intent with FLAG_ACTIVITY_NEW_TASK, which is needed
 * when the context is not an Activity, and starts it. It reports success as a Boolean, passing any
 * exception to L.e and returning false. startAutoStartSetting picks one vendor method by the
 * DeviceUtil checks and falls back to the app details screen when that method fails or no vendor
 * matched. The Meizu, OPPO and Samsung methods try a second screen only when the first one throws.
 */
package com.zenderen.android.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.zenderen.android.log.L
import kotlin.text.contains

/**
 * 关于跳转设置页面
 *
 */
object SettingJumpUtil {
    /**
     * Used only as the extra key in the VIVO and OPPO intents. It is a separate value from
     * context.packageName, which is what those intents carry as the extra's value.
     */
    private val packageName = "packagename"

    /**
     * Opens the system app info page for this app through a URI of the form "package:<own package
     * name>". Returns false when startActivity throws, for example ActivityNotFoundException when
     * no activity handles the action.
     */
    fun startAppDetailSetting(context: Context): Boolean {
        try {
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .setData(Uri.fromParts("package", context.packageName, null))
            )
        } catch (e: Exception) {
            L.e(e)
            return false
        }

        return true
    }

    /**
     * 可以直接跳手机自带的 电池 设置界面
     */
    fun startBatterySetting(context: Context): Boolean {
        try {
            // The raw action string is resolved by whichever installed activity declares it; if
            // none does, startActivity throws and false is returned.
            context.startActivity(
                Intent("android.intent.action.POWER_USAGE_SUMMARY")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: Exception) {
            L.e(e)
            return false
        }
        return true
    }

    /**
     * The when stops at the first check that returns true, so at most one vendor method runs, and
     * jumped stays false when no branch matches. For example, if isXiaoMi() is true but the MIUI
     * activity is missing, jumped is false. The app details screen then opens, and its result is
     * returned.
     */
    fun startAutoStartSetting(context: Context): Boolean {
        var jumped = false

        when {
            DeviceUtil.isHuaWei() -> jumped = startHuaWeiAutoStartSetting(context)
            DeviceUtil.isXiaoMi() -> jumped = startXiaoMiAutoStartSetting(context)
            DeviceUtil.isMeizu() -> jumped = startMeizuAutoStartSetting(context)
            DeviceUtil.isOppo() -> jumped = startOPPOAutoStartSetting(context)
            DeviceUtil.isVivo() -> jumped = startVIVOAutoStartSetting(context)
            DeviceUtil.isSamsung() -> jumped = startSamSungAutoStartSetting(context)
        }

        if (jumped) return true

        return startAppDetailSetting(context)
    }

    /**
     * 华为的自启动管理
     */
    fun startHuaWeiAutoStartSetting(context: Context): Boolean {
        try {
            val intent = Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // From API 28 (P) on, the newer startup list activity is targeted; below that, the
            // older app control activity. The leading dot in the flattened string is expanded with
            // the package name, giving
            // com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                intent.component =
                    ComponentName.unflattenFromString("com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity")
            } else {
                intent.component =
                    ComponentName.unflattenFromString("com.huawei.systemmanager/.appcontrol.activity.StartupAppControlActivity")
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            L.e(e)
            return false
        }
        return true
    }

    /**
     * 小米的自启动管理
     */
    fun startXiaoMiAutoStartSetting(context: Context): Boolean {
        try {
            val intent = Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // This is an explicit component with no extra naming this app, so nothing in the
            // intent points the screen at a particular app.
            val componentName = ComponentName(
                "com.miui.securitycenter",
                "com.miui.permcenter.autostart.AutoStartManagementActivity"
            )
            intent.component = componentName
            context.startActivity(intent)
        } catch (e: Exception) {
            L.e(e)
            return false
        }

        return true
    }


    /**
     * 魅族的自启动管理
     */
    fun startMeizuAutoStartSetting(context: Context): Boolean {
        // The success flag lets the second attempt run only when the first startActivity threw.
        var success = false
        try { // MEIZU
            val intent = Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.component =
                ComponentName.unflattenFromString("com.meizu.safe/.permission.SmartBGActivity")
            context.startActivity(intent)
            success = true
        } catch (e: Exception) {
            L.e(e)
        }
        if (success) {
            return true
        }
        // This fallback opens the general permission screen, and its outcome alone decides the
        // result.
        try {
            val intent = Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.component =
                ComponentName.unflattenFromString("com.meizu.safe/.permission.PermissionMainActivity")
            context.startActivity(intent)
            success = true
        } catch (e: Exception) {
            L.e(e)
        }
        return success
    }

    /**
     * VIVO的自启动管理
     */
    fun startVIVOAutoStartSetting(context: Context): Boolean {
        var success = false
        try {
            val intent = Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val model: String = Build.MODEL
            // && binds tighter than ||, so this reads as (contains "Y85" and not "Y85A") or
            // contains "vivo Y53L". For example, "vivo Y85A" takes the else branch, while "vivo
            // Y85" takes this one.
            if ((model.contains("Y85") && !model.contains("Y85A") || model.contains("vivo Y53L"))) {
                intent.setClassName(
                    "com.vivo.permissionmanager",
                    "com.vivo.permissionmanager.activity.PurviewTabActivity"
                )
                intent.putExtra(packageName, context.packageName)
                // The tab id is passed as the string "1", not as an Int.
                intent.putExtra("tabId", "1")
            } else {
                intent.setClassName(
                    "com.vivo.permissionmanager",
                    "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"
                )
                // The explicit class set above decides which activity starts; the action is
                // carried along with it.
                intent.action = "secure.intent.action.softPermissionDetail"
                intent.putExtra(packageName, context.packageName)
            }

            context.startActivity(intent)
            success = true
        } catch (e: Exception) {
            L.e(e)
        }

        return success
    }


    /**
     * OPPO的自启动管理
     */
    fun startOPPOAutoStartSetting(context: Context): Boolean {
        var success = false
        try {
            // The first attempt keys the package name under the packageName field, while the
            // second uses "pkg_name".
            val intent = Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(packageName, context.packageName)
            intent.component = ComponentName(
                "com.color.safecenter",
                "com.color.safecenter.permission.PermissionManagerActivity"
            )
            context.startActivity(intent)
            success = true
        } catch (e: Exception) {
            L.e(e)
        }
        if (success) {
            return true
        }
        // This runs only if the first component threw, and it targets a notification manager
        // detail screen instead.
        try {
            val intent = Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("pkg_name", context.packageName)
            intent.component = ComponentName(
                "com.coloros.notificationmanager",
                "com.coloros.notificationmanager.AppDetailPreferenceActivity"
            )
            context.startActivity(intent)
            success = true
        } catch (e: Exception) {
            L.e(e)
        }
        return success
    }


    /***
     * 三星的自启动管理
     */
    fun startSamSungAutoStartSetting(context: Context): Boolean {
        var success = false
        try {
            val intent = Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.component =
                ComponentName.unflattenFromString("com.samsung.android.sm/.app.dashboard.SmartManagerDashBoardActivity")
            context.startActivity(intent)
            success = true
        } catch (e: Exception) {
            L.e(e)
        }
        if (success) {
            return true
        }
        // This is the fallback when the dashboard activity could not be started; it uses a
        // different package and activity.
        try {
            val intent = Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val componentName = ComponentName(
                "com.samsung.android.sm_cn",
                "com.samsung.android.sm.ui.ram.AutoRunActivity"
            )
            intent.component = componentName
            context.startActivity(intent)
            success = true
        } catch (e: Exception) {
            L.e(e)
        }
        return success
    }

}
